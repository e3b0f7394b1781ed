/*
 * Shows a paged icon picker for one home. The first entry resets the home to the default icon,
 * then one entry follows per configured icon; setupPages spreads them over the IconSlots from
 * config, and fixed previous and next buttons flip pages. A click closes the inventory and stores
 * the choice on the HomeInfo in memory, which Main writes to disk on save. Closing without bypass
 * reopens HomeMenu two ticks later when a parent was given.
 */
package com.brisabex.homegui.menus;

import com.google.common.collect.Lists;
import com.brisabex.homegui.Main;
import com.brisabex.homegui.library.menus.api.InventoryClickType;
import com.brisabex.homegui.library.menus.api.Menu;
import com.brisabex.homegui.library.menus.api.MenuAPI;
import com.brisabex.homegui.library.menus.api.MenuItem;
import com.brisabex.homegui.library.utils.ItemUtils;
import com.brisabex.homegui.library.utils.Utils;
import com.brisabex.homegui.model.HomeInfo;
import com.brisabex.homegui.utils.SoundUtils;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class IconMenu {


    public IconMenu(Player p, HomeInfo info, Menu parent) {
        // IconMenu.Size is a slot count, divided by 9 to give rows; e.g. 54 gives 6.
        Menu menu = MenuAPI.getInstance().createMenu(Utils.toColor(Main.getInstance().getConfig().getString("IconMenu.Title")), Main.getInstance().getConfig().getInt("IconMenu.Size") / 9);
        ConfigurationSection sec = Main.getInstance().getConfig().getConfigurationSection("IconMenu");
        // Slots that receive paged icons; the page buttons are placed separately at
        // PreviousPage.Slot and NextPage.Slot.
        List<Integer> iconSlots = sec.getIntegerList("IconSlots");
        List<MenuItem> items = Lists.newArrayList();

        // Added before the icon options so the reset entry always comes first on page one.
        items.add(new MenuItem() {
            @Override
            public void onClick(Player player, InventoryClickType clickType) {
                // The close callback only schedules the reopen two ticks later, so setIcon on the
                // next line runs before HomeMenu reads the icon.
                p.closeInventory();
                info.setIcon(Main.getInstance().getDefaultIcon());
            }

            @Override
            public ItemStack getItemStack() {
                return ItemUtils.getConfigItem(sec.getConfigurationSection("IconItem"), Main.getInstance().getDefaultIcon(), new String[]{"%material%"}, new String[]{Main.getInstance().getDefaultIcon().getType().name()});
            }
        });


        // Each entry captures its own ItemStack, used both for display and as the icon stored on
        // click.
        Main.getInstance().getIcons().forEach(itemStack -> {
            items.add(new MenuItem() {
                @Override
                public void onClick(Player player, InventoryClickType clickType) {
                    p.closeInventory();
                    info.setIcon(itemStack);
                }

                @Override
                public ItemStack getItemStack() {
                    return ItemUtils.getConfigItem(sec.getConfigurationSection("IconItem"), itemStack, new String[]{"%material%"}, new String[]{itemStack.getType().name()});
                }
            });
        });

        menu.setupPages(items, iconSlots);


        menu.addMenuItem(new MenuItem() {
            @Override
            public void onClick(Player player, InventoryClickType clickType) {
                menu.previousPage(p);
            }

            @Override
            public ItemStack getItemStack() {
                return ItemUtils.getConfigItem(sec.getConfigurationSection("PreviousPage"));
            }
        }, sec.getInt("PreviousPage.Slot"));

        menu.addMenuItem(new MenuItem() {
            @Override
            public void onClick(Player player, InventoryClickType clickType) {
                menu.nextPage(p);
            }

            @Override
            public ItemStack getItemStack() {
                return ItemUtils.getConfigItem(sec.getConfigurationSection("NextPage"));
            }
        }, sec.getInt("NextPage.Slot"));

        menu.setMenuCloseBehaviour(new MenuAPI.MenuCloseBehaviour() {
            @Override
            public void onClose(Player player, Menu closedMenu, boolean bypass) {
                if (!bypass) {
                    // parent serves only as a flag; HomeMenu is rebuilt rather than reopened, so
                    // it shows the newly chosen icon.
                    if (parent != null) {
                        // Opening another inventory from inside a close callback is deferred two
                        // ticks so the current close finishes first.
                        Bukkit.getScheduler().runTaskLater(Main.getInstance(), () -> {
                            new HomeMenu(p);
                            SoundUtils.playSound(p, "BackMenu");
                        }, 2L);
                    }
                }
            }
        });
        menu.openMenu(p);
    }
}
