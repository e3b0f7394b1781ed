/*
 * One shared listener serves every Menu, found through the inventory's holder. Any click in a menu
 * is cancelled, and the item at the raw slot, if there is one, gets the player and the click type.
 * A close hands the player, the menu and its bypass flag to the menu's close behaviour.
 */
package com.brisabex.homegui.library.menus.api;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class MenuAPI implements Listener {

    private static final MenuAPI instance = new MenuAPI();

    public static MenuAPI getInstance() {
        return instance;
    }

    public Menu createMenu(String title, int rows) {
        return new Menu(title, rows);
    }

    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {
        if (e.getInventory().getHolder() instanceof Menu) {
            e.setCancelled(true);
            MenuItem item = ((Menu) e.getInventory().getHolder()).items.get(e.getRawSlot());
            if (item != null) {
                item.onClick((Player) e.getWhoClicked(), e.isRightClick() ? InventoryClickType.RIGHT : InventoryClickType.LEFT);
            }
        }
    }

    @EventHandler
    public void onMenuClose(InventoryCloseEvent e) {
        if (e.getInventory().getHolder() instanceof Menu) {
            Menu menu = (Menu) e.getInventory().getHolder();
            // No default behaviour is set, so every menu needs setMenuCloseBehaviour before it can
            // be closed.
            menu.menuCloseBehaviour.onClose((Player) e.getPlayer(), menu, menu.bypassMenuCloseBehaviour);
        }
    }

    public interface MenuCloseBehaviour {

        void onClose(Player player, Menu menu, boolean bypass);
    }
}
