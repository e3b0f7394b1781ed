// Stand-in for the Essentials plugin (not rebuilt): its users.
package com.earth2me.essentials;

import com.google.common.collect.Maps;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
    private final Map<Player, User> users = Maps.newHashMap();

    public User getUser(Player base) { return users.computeIfAbsent(base, player -> new User()); }
}
