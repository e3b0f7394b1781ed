/*
 * A chest-style inventory that names itself as holder, so MenuAPI's listeners can get from an
 * event back to the Menu and its slot-to-item map. Items added by slot stay where they are. The
 * list from setupPages is spread by openMenu over the chosen slots, one page at a time. openMenu
 * then copies every slot's stack into the inventory and shows it.
 */
package com.brisabex.homegui.library.menus.api;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Menu implements InventoryHolder {

    private Inventory inventory;
    Map<Integer, MenuItem> items = Maps.newHashMap();
    private List<MenuItem> pageItems;
    private List<Integer> pageSlots = Lists.newArrayList();
    private int page;
    MenuAPI.MenuCloseBehaviour menuCloseBehaviour;
    boolean bypassMenuCloseBehaviour;

    Menu(String title, int rows) {
        inventory = Bukkit.createInventory(this, rows * 9, title);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public void addMenuItem(MenuItem item, int slot) {
        items.put(slot, item);
    }

    public void setupPages(List<MenuItem> items, List<Integer> slots) {
        pageItems = items;
        pageSlots = slots;
    }

    public void nextPage(Player player) {
        turnPage(player, page + 1);
    }

    public void previousPage(Player player) {
        turnPage(player, page - 1);
    }

    // Opening the menu on another page is no close
    private void turnPage(Player player, int newPage) {
        // A page exists if its first index lies inside the list. With 7 slots and 10 items, page 1
        // starts at 7 and opens, while page 2 starts at 14 and is ignored. setupPages must have
        // run first, as pageItems is read here.
        if (newPage >= 0 && newPage * pageSlots.size() < pageItems.size()) {
            page = newPage;
            bypassMenuCloseBehaviour = true;
            openMenu(player);
            bypassMenuCloseBehaviour = false;
        }
    }

    public void setMenuCloseBehaviour(MenuAPI.MenuCloseBehaviour menuCloseBehaviour) {
        this.menuCloseBehaviour = menuCloseBehaviour;
    }

    public void setBypassMenuCloseBehaviour(boolean bypassMenuCloseBehaviour) {
        this.bypassMenuCloseBehaviour = bypassMenuCloseBehaviour;
    }

    public void openMenu(Player player) {
        for (int i = 0; i < pageSlots.size(); i++) {
            int index = page * pageSlots.size() + i;
            // Slots past the end of the list get null, which clears items left from the previous
            // page on a short last page.
            items.put(pageSlots.get(i), index < pageItems.size() ? pageItems.get(index) : null);
        }
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            inventory.setItem(slot, items.get(slot) == null ? null : items.get(slot).getItemStack());
        }
        player.openInventory(inventory);
    }
}
