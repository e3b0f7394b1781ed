/*
 * Extends JavaPlugin with a helper that registers the event handlers of each listener given, in
 * order, under this plugin.
 */
package com.brisabex.homegui.library;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class WarringPlugin extends JavaPlugin {

    public void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
    }
}
