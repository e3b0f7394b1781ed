/*
 * First step of a fluent event registration: start captures the event class and priority, doEvent
 * binds a handler into an EventExe, and EventExe.register reads the priority through the
 * package-private getter.
 */
package com.brisabex.homegui.library.events;

import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;

public class EventStart {

    private Class<? extends Event> className;
    private EventPriority priority;


    private EventStart(Class<? extends Event> className, EventPriority priority) {
        this.className = className;
        this.priority = priority;
    }

    public static EventStart start(Class<? extends Event> className, EventPriority priority) {
        return new EventStart(className, priority);
    }

    EventPriority getPriority() {
        return priority;
    }

    public EventExe doEvent(IHandler handler) {
        return new EventExe(className, this, handler);
    }
}
