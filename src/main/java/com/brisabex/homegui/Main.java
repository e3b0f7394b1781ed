/*
 * Bootstraps the plugin, keeps each player's homes and chosen icons in memory, and stores them in
 * a "data" YAML file. onEnable reads the selectable icons from config, registers the /home
 * listener and menu listener, then loads stored entries into homeInfoMap. onDisable writes that
 * map back. Menus call updateHomeInfo to align a player's stored list with Essentials' current
 * home names before reading it. Other classes reach this shared state through the static
 * getInstance.
 */
package com.brisabex.homegui;

import com.earth2me.essentials.Essentials;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brisabex.homegui.library.WarringPlugin;
import com.brisabex.homegui.library.menus.api.MenuAPI;
import com.brisabex.homegui.library.utils.ItemBuilder;
import com.brisabex.homegui.library.utils.ItemUtils;
import com.brisabex.homegui.library.utils.YmlCreator;
import com.brisabex.homegui.listeners.CommandProcess;
import com.brisabex.homegui.model.HomeInfo;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Main extends WarringPlugin {
    private static Main inst;
    private Essentials ess;
    /**
     * Player UUID to that player's homes in display order; updateHomeInfo replaces a player's list
     * as a whole.
     */
    private Map<UUID, List<HomeInfo>> homeInfoMap;
    /**
     * Icons offered in the icon picker, taken from Icons.Options in config order, skipping any
     * entry parseMaterial returns null for.
     */
    private List<ItemStack> icons;
    private ItemStack defaultIcon;
    private YmlCreator data;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Must be set before CommandProcess is constructed, because its register call passes
        // Main.getInstance() as the owning plugin.
        inst = this;
        homeInfoMap = Maps.newHashMap();
        icons = Lists.newArrayList();
        new CommandProcess();
        data = new YmlCreator("data");
        // updateHomeInfo reads each player's home names through this instance.
        ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
        registerListeners(MenuAPI.getInstance());
        defaultIcon = ItemUtils.parseMaterial(getConfig().getString("Icons.Default")).getStack();
        for (String item: getConfig().getStringList("Icons.Options")) {
            ItemBuilder i = ItemUtils.parseMaterial(item);
            if (i != null) {
                icons.add(i.getStack());
            }
        }
        // Runs after data is created, since loading reads from it.
        loadFromFile();
    }

    public ItemStack getDefaultIcon() {
        return defaultIcon;
    }

    public List<ItemStack> getIcons() {
        return icons;
    }


    /**
     * Reads Data.<uuid>.Icons for each top-level key, which must be a UUID string or
     * UUID.fromString throws; a missing Data section leaves the map empty.
     */
    public void loadFromFile() {
        ConfigurationSection sec = data.getYmlFile().getConfigurationSection("Data");
        if (sec != null) {
            for (String key: sec.getKeys(false)) {
                UUID uuid = UUID.fromString(key);
                List<HomeInfo> homeInfos = Lists.newArrayList();
                // Each entry is stored as "name;material;data"
                for (String entry: sec.getStringList(key + ".Icons")) {
                    String[] args = entry.split(";");
                    // Rejoins the material and data parts for parsing, so "base;DIAMOND;0" gives a
                    // home named base with "DIAMOND;0" parsed as its icon.
                    ItemBuilder itemBuilder = ItemUtils.parseMaterial(args[1] + ";" + args[2]);
                    HomeInfo info = new HomeInfo(args[0]);
                    // When parsing yields null, the home keeps whatever icon its constructor gave
                    // it.
                    if (itemBuilder != null) {
                        info.setIcon(itemBuilder.getStack());
                    }
                    homeInfos.add(info);
                }
                // Replaces any list already held for this player.
                homeInfoMap.put(uuid, homeInfos);
            }
        }
    }

    /**
     * Writes each list in the name;material;data shape loadFromFile splits; only players in the
     * map are written, so other stored players' entries stay in the file.
     */
    public void saveToFile() {
        // With nothing in memory the file is left untouched.
        if (homeInfoMap.isEmpty()) {
            return;
        }
        homeInfoMap.forEach((uuid, homeInfos) -> {
            List<String> entries = Lists.newArrayList();
            for (HomeInfo info: homeInfos) {
                entries.add(info.getName() + ";" + info.getIcon().getType() + ";" + info.getIcon().getData().getData());
            }
            data.getYmlFile().set("Data." + uuid.toString() + ".Icons", entries);
        });
        data.saveResource();
        data.reloadResource();
    }

    @Override
    public void onDisable() {
        saveToFile();
    }

    public static Main getInstance() {
        return inst;
    }

    public Essentials getEssentials() {
        return ess;
    }

    public Map<UUID, List<HomeInfo>> getHomeInfoMap() {
        return homeInfoMap;
    }


    /**
     * Keeps stored homes that still exist in Essentials, in stored order with their icons, drops
     * deleted ones and appends new names with fresh HomeInfo; e.g. stored [a, b] and Essentials
     * [b, c] give [b, c].
     */
    public void updateHomeInfo(Player p) {
        List<HomeInfo> newHomes = Lists.newArrayList();
        // Names already kept, so the second pass adds only homes not yet in newHomes.
        List<String> stringHomes = Lists.newArrayList();
        if (homeInfoMap.containsKey(p.getUniqueId())) {
            List<HomeInfo> homes = homeInfoMap.get(p.getUniqueId());
            for (int i = 0; i < homes.size(); i++) {
                HomeInfo info = homes.get(i);
                if (ess.getUser(p).getHomes().contains(info.getName())) {
                    newHomes.add(info);
                    stringHomes.add(info.getName());
                }
            }
            ess.getUser(p).getHomes().forEach(home -> {
                if (!stringHomes.contains(home)) {
                    newHomes.add(new HomeInfo(home));
                }
            });
            homeInfoMap.put(p.getUniqueId(), newHomes);
        } else {
            // No stored entry yet, so every Essentials home starts with a fresh HomeInfo.
            ess.getUser(p).getHomes().forEach(home -> {
                newHomes.add(new HomeInfo(home));
            });
            homeInfoMap.put(p.getUniqueId(), newHomes);
        }
    }
}
