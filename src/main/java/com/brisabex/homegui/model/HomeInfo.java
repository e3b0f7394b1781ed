/*
 * Stores a home's name and its display item; the item starts as the plugin's default icon and can
 * be replaced with setIcon.
 */
package com.brisabex.homegui.model;

import com.brisabex.homegui.Main;

import org.bukkit.inventory.ItemStack;

public class HomeInfo {

    private String name;
    private ItemStack icon;



    public HomeInfo(String name) {
        this.name = name;
        // Requires the Main instance to exist before any HomeInfo is built.
        this.icon = Main.getInstance().getDefaultIcon();
    }

    public void setIcon(ItemStack icon) {
        this.icon = icon;
    }

    public ItemStack getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
