// Bukkit API stand-in: material and data value (1.8-1.12).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final short damage;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.damage = damage;
    }
    public Material getType() { return type; }
    public short getDurability() { return damage; }
    public MaterialData getData() { return new MaterialData((byte) damage); }
    /**
     * Returns the held meta, where Bukkit hands out a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
