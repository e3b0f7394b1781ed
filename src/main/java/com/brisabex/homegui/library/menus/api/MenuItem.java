package com.brisabex.homegui.library.menus.api;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class MenuItem {

    public abstract void onClick(Player player, InventoryClickType clickType);

    public abstract ItemStack getItemStack();

    public abstract static class UnclickableMenuItem extends MenuItem {

        @Override
        public void onClick(Player player, InventoryClickType clickType) {
        }
    }
}
