/*
 * A menu slot's icon and click action; UnclickableMenuItem fills in a click that does nothing, for
 * items that are only shown.
 */
package com.brisabex.homegui.library.menus.api;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface MenuItem {

    void onClick(Player player, InventoryClickType clickType);

    ItemStack getItemStack();

    abstract class UnclickableMenuItem implements MenuItem {

        @Override
        public void onClick(Player player, InventoryClickType clickType) {
        }
    }
}
