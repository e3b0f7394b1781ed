/*
 * Callback given each dispatched event; implementations cast it to the registered type.
 */
package com.brisabex.homegui.library.events;

import org.bukkit.event.Event;

public interface IHandler {

    void execute(Event event);
}
