// Stand-in for the Minecraft server (not rebuilt): loads HomeGUI as a server does, then plays what players do.
package server;

import com.earth2me.essentials.Essentials;
import com.google.common.collect.Maps;
import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private final Essentials essentials = new Essentials();
    private final Map<String, Player> players = Maps.newHashMap();
    private final JavaPlugin plugin;

    public Console(File serverFolder) throws ReflectiveOperationException {
        Bukkit.reset();
        Bukkit.getPluginManager().addPlugin("Essentials", essentials);
        Map<String, String> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.init(new File(serverFolder, "plugins/" + description.get("name")));
        Bukkit.getPluginManager().addPlugin(description.get("name"), plugin);
        plugin.onEnable();
    }

    // Plays a line such as "click Steve 0 right", then a second (20 ticks); false once the server stops
    public boolean run(String line) {
        String[] args = line.split(" ", 3);
        if (args[0].equals("stop")) {
            plugin.onDisable();
            return false;
        }
        Player player = players.computeIfAbsent(args[1], name -> new Player(name));
        List<String> homes = essentials.getUser(player).getHomes();
        if (args[0].equals("sethome") && !homes.contains(args[2])) {
            homes.add(args[2]);
        } else if (args[0].equals("delhome")) {
            homes.remove(args[2]);
        } else if (args[0].equals("chat")) {
            player.chat(args[2]);
        } else if (args[0].equals("click") && player.getOpenInventory() != null) {
            String[] click = args[2].split(" ");
            Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(click[0]), click[1].equals("right")));
        } else if (args[0].equals("close")) {
            player.closeInventory();
        }
        for (int tick = 0; tick < 20; tick++) {
            Bukkit.getScheduler().tick();
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("."));
        Scanner in = new Scanner(System.in);
        while (console.run(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }
}
