// Bukkit API stand-in: shows what the player sees, hears, runs.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;

public class Player {
    private final String name;
    private Inventory open;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Always null here, unlike Bukkit, so sounds carry no position.
     */
    public Location getLocation() { return null; }
    public Inventory getOpenInventory() { return open; }
    /**
     * Location, volume and pitch are ignored; the sound name is only printed.
     */
    public void playSound(Location location, String sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }

    public void openInventory(Inventory inventory) {
        closeInventory();
        open = inventory;
        System.out.println(name + " sees menu " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) System.out.println(slot + " " + item.getType() + ":" + item.getDurability() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
        }
    }

    public void closeInventory() {
        Inventory closed = open;
        open = null;
        if (closed != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
    }

    public void chat(String message) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) System.out.println(name + " issued server command: " + message);
    }
}
