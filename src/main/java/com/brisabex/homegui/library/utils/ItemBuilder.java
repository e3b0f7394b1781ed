/*
 * Holds one new stack of a material with a data value; getStack returns that same stack each time.
 */
package com.brisabex.homegui.library.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemBuilder {

    private ItemStack stack;

    public ItemBuilder(Material material, short data) {
        this.stack = new ItemStack(material, 1, data);
    }

    public ItemStack getStack() {
        return stack;
    }
}
