// Essentials stand-in (not rebuilt): users' home names.
package com.earth2me.essentials;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
    private final Map<Player, User> users = new HashMap<>();

    public User getUser(Player base) { return users.computeIfAbsent(base, player -> new User()); }

    public static class User {
        /**
         * Unlike Essentials, homes here are kept in memory only and are not saved.
         */
        private final List<String> homes = new ArrayList<>();

        public List<String> getHomes() { return homes; }
    }
}
