/*
 * Builds menu items from config. parseMaterial turns "MATERIAL;data" text into a builder.
 * getConfigItem makes a fresh stack of an icon's type and data, named and lored from the section,
 * with placeholders swapped by index for values and & codes turned into colours.
 */
package com.brisabex.homegui.library.utils;

import com.google.common.collect.Lists;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

    public static ItemBuilder parseMaterial(String text) {
        String[] args = text.split(";");
        Material material = Material.getMaterial(args[0]);
        // For "BED;14" this gives BED with data 14. An unknown name gives null, and text with no
        // ';' throws at args[1].
        return material == null ? null : new ItemBuilder(material, Short.parseShort(args[1]));
    }

    public static ItemStack getConfigItem(ConfigurationSection section) {
        return getConfigItem(section, parseMaterial(section.getString("Material")).getStack(), new String[0], new String[0]);
    }

    // A new item: the icon is shared and stays as it is
    public static ItemStack getConfigItem(ConfigurationSection section, ItemStack icon, String[] placeholders, String[] values) {
        ItemStack stack = new ItemStack(icon.getType(), 1, icon.getDurability());
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(replace(section.getString("Name"), placeholders, values));
        // Lists.transform returns a lazy view, so replace runs again each time the lore is read.
        meta.setLore(Lists.transform(section.getStringList("Lore"), line -> replace(line, placeholders, values)));
        stack.setItemMeta(meta);
        return stack;
    }

    private static String replace(String text, String[] placeholders, String[] values) {
        for (int i = 0; i < placeholders.length; i++) {
            text = text.replace(placeholders[i], values[i]);
        }
        return Utils.toColor(text);
    }
}
