/*
 * Plays the sound named at Sounds.<key> in the config to the player, at their location, with
 * volume and pitch 1.
 */
package com.brisabex.homegui.utils;

import com.brisabex.homegui.Main;

import org.bukkit.entity.Player;

public class SoundUtils {

    public static void playSound(Player p, String key) {
        p.playSound(p.getLocation(), Main.getInstance().getConfig().getString("Sounds." + key), 1f, 1f);
    }
}
