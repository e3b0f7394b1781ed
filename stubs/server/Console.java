// Stand-in for the Minecraft server (not rebuilt): loads HomeGUI, then plays what players do.
package server;

import com.earth2me.essentials.Essentials;
import java.io.File;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private final Essentials essentials = new Essentials();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    public Console(File serverFolder) throws ReflectiveOperationException {
        Bukkit.reset();
        Bukkit.getPluginManager().addPlugin("Essentials", essentials);
        Map<String, String> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.init(new File(serverFolder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    // Plays a line, such as "click Steve 0 right", and a second (20 ticks); false at "stop"
    public boolean run(String line) {
        String[] args = line.split(" ", 3);
        if (args[0].equals("stop")) {
            plugin.onDisable();
            return false;
        }
        Player player = players.computeIfAbsent(args[1], Player::new);
        List<String> homes = essentials.getUser(player).getHomes();
        // sethome and delhome edit the Essentials list directly, with no command or event reaching
        // the plugin; a repeated name is not added twice.
        if (args[0].equals("sethome") && !homes.contains(args[2])) {
            homes.add(args[2]);
        } else if (args[0].equals("delhome")) {
            homes.remove(args[2]);
        } else if (args[0].equals("chat")) {
            player.chat(args[2]);
        } else if (args[0].equals("click") && player.getOpenInventory() != null) {
            int slot = Integer.parseInt(args[2].split(" ")[0]);
            Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), slot, args[2].endsWith("right")));
        } else if (args[0].equals("close")) {
            player.closeInventory();
        }
        // Each line advances the scheduler 20 ticks, so delayed tasks run between lines, not in
        // real time.
        Bukkit.getScheduler().tick(20);
        return true;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("."));
        Scanner in = new Scanner(System.in);
        while (console.run(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }
}
