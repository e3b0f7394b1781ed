// Bukkit API stand-in (Minecraft server; not rebuilt).
package org.bukkit;

import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;

    /**
     * Not in Bukkit; gives each start new, empty listeners and tasks.
     */
    public static void reset() {
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
    }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(owner, size, title); }
}
