/*
 * Bridges one IHandler to Bukkit's event system: register subscribes for the stored event class at
 * the EventStart's priority, and each dispatched event goes straight to the handler.
 */
package com.brisabex.homegui.library.events;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.Plugin;

public class EventExe implements EventExecutor, Listener {

    private Class<? extends Event> className;
    private IHandler handler;
    private EventStart start;
    public EventExe(Class<? extends Event> className, EventStart start, IHandler handler) {
        this.className = className;
        this.handler = handler;
        this.start = start;
    }

    public EventExe register(Plugin pl) {
        // Passing this as both listener and executor makes Bukkit call execute below; its listener
        // argument is ignored.
        Bukkit.getPluginManager().registerEvent(className, this, start.getPriority(), this, pl);
        return this;
    }

    @Override
    public void execute(Listener listener, Event event) {
        handler.execute(event);
    }
}
