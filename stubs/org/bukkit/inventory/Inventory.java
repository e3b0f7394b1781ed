// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] contents;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.contents = new ItemStack[size];
    }
    public InventoryHolder getHolder() { return holder; }
    public String getTitle() { return title; }
    public int getSize() { return contents.length; }
    public ItemStack getItem(int index) { return contents[index]; }
    public void setItem(int index, ItemStack item) { contents[index] = item; }
}
