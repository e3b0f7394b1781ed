/*
 * Builds and opens a player's home list GUI. It refreshes the player's stored homes, sizes the
 * menu to the home count, fills each slot with the configured filler, then overlays one item per
 * home from slot 0 in list order. Left-click teleports by chatting /home <name>; right-click opens
 * IconMenu for that home. A plain close plays the CloseMenu sound.
 */
package com.brisabex.homegui.menus;

import com.brisabex.homegui.Main;
import com.brisabex.homegui.library.menus.api.InventoryClickType;
import com.brisabex.homegui.library.menus.api.Menu;
import com.brisabex.homegui.library.menus.api.MenuAPI;
import com.brisabex.homegui.library.menus.api.MenuItem;
import com.brisabex.homegui.library.utils.ItemUtils;
import com.brisabex.homegui.library.utils.Utils;
import com.brisabex.homegui.utils.SoundUtils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HomeMenu {


    public HomeMenu(Player p) {
        // Must come first: it ensures the map holds an up-to-date list for this player, which
        // every lookup below reads.
        Main.getInstance().updateHomeInfo(p);
        // createMenu takes a row count, so the rounded size divided by 9 gives 1 to 4 rows.
        Menu menu = MenuAPI.getInstance().createMenu(Utils.toColor(Main.getInstance().getConfig().getString("MainMenu.Title")), getSize(Main.getInstance().getHomeInfoMap().get(p.getUniqueId()).size()) / 9);
        for (int i = 0; i < getSize(Main.getInstance().getHomeInfoMap().get(p.getUniqueId()).size()); i++) {
            menu.addMenuItem(new MenuItem.UnclickableMenuItem() {
                @Override
                public ItemStack getItemStack() {
                    return ItemUtils.getConfigItem(Main.getInstance().getConfig().getConfigurationSection("MenuOptions.FillerItem"));
                }
            }, i);
        }
        // One-element array so the lambda can advance the slot counter, one slot per home.
        int[] slot = {0};
        Main.getInstance().getHomeInfoMap().get(p.getUniqueId()).forEach(home -> {

            menu.addMenuItem(new MenuItem() {
                @Override
                public void onClick(Player player, InventoryClickType clickType) {
                    if (clickType.isLeftClick()) {
                        // Set while the inventory closes and cleared after, so the close callback
                        // can tell a click-driven close from a manual one and skip the close
                        // sound.
                        menu.setBypassMenuCloseBehaviour(true);
                        p.closeInventory();
                        // Chatting the command with an argument runs Essentials' /home, which
                        // CommandProcess lets through.
                        p.chat("/home " + home.getName());
                        SoundUtils.playSound(p, "ClickedHome");
                        menu.setBypassMenuCloseBehaviour(false);
                    }
                    if (clickType.isRightClick()) {
                        menu.setBypassMenuCloseBehaviour(true);
                        p.closeInventory();
                        // Passes this menu as parent, which makes IconMenu reopen the home list
                        // when it is closed.
                        new IconMenu(p, home, menu);
                        SoundUtils.playSound(p, "OpenMenu");
                        menu.setBypassMenuCloseBehaviour(false);
                    }
                }

                @Override
                public ItemStack getItemStack() {
                    return ItemUtils.getConfigItem(Main.getInstance().getConfig().getConfigurationSection("MainMenu.HomeItem"), home.getIcon(), new String[]{"%home%"}, new String[]{home.getName()});
                }
            }, slot[0]);
            slot[0]++;
        });
        menu.setMenuCloseBehaviour(new MenuAPI.MenuCloseBehaviour() {
            @Override
            public void onClose(Player player, Menu closedMenu, boolean bypass) {
                if (!bypass) SoundUtils.playSound(p, "CloseMenu");
            }
        });
        menu.openMenu(p);
    }

    // Rounds the home count up to an inventory size (9, 18, 27 or 36)
    public int getSize(int size) {
        // Example: 12 homes skip the first two branches and take the >9 branch, giving 18, i.e. 2
        // rows; 0 homes give 9.
        if (size > 27) {
            size = 36;
        } else if (size > 18) {
            size = 27;
        } else if (size > 9) {
            size = 18;
        } else {
            size = 9;
        }
        return size;
    }
}
