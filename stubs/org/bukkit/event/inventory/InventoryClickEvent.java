// Bukkit API stand-in (an event runs the listeners of its exact class).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Extends the close event, unlike Bukkit; close handlers still don't see clicks.
 */
public class InventoryClickEvent extends InventoryCloseEvent {
    private final int rawSlot;
    private final boolean rightClick;

    public InventoryClickEvent(Player player, Inventory inventory, int rawSlot, boolean rightClick) {
        super(player, inventory);
        this.rawSlot = rawSlot;
        this.rightClick = rightClick;
    }
    public Player getWhoClicked() { return getPlayer(); }
    public int getRawSlot() { return rawSlot; }
    public boolean isRightClick() { return rightClick; }
}
