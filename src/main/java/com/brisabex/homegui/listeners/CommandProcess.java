/*
 * Intercepts player commands before they run: on the bare /home it cancels the command, opens
 * HomeMenu and plays the OpenMenu sound. The constructor registers the listener, so each
 * construction adds one more; Main.getInstance() must already be set.
 */
package com.brisabex.homegui.listeners;

import com.brisabex.homegui.Main;
import com.brisabex.homegui.library.events.EventStart;
import com.brisabex.homegui.library.events.IHandler;
import com.brisabex.homegui.menus.HomeMenu;
import com.brisabex.homegui.utils.SoundUtils;

import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandProcess {



    public CommandProcess() {
        register();
    }

    public void register() {
        EventStart.start(PlayerCommandPreprocessEvent.class, EventPriority.NORMAL).doEvent(new IHandler() {
            @Override
            public void execute(Event event) {
                PlayerCommandPreprocessEvent e = (PlayerCommandPreprocessEvent) event;
                // Matches only the exact message in any letter case; "/home base" passes through
                // to the normal command, which HomeMenu's left-click relies on.
                if (e.getMessage().equalsIgnoreCase("/home")) {
                    // Stops the normal /home command so only the menu opens.
                    e.setCancelled(true);
                    new HomeMenu(e.getPlayer());
                    SoundUtils.playSound(e.getPlayer(), "OpenMenu");
                }
            }
        }).register(Main.getInstance());
    }

}
