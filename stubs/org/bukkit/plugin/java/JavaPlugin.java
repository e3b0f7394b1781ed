// Bukkit API stand-in: data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    private File dataFolder;
    private YamlConfiguration config;

    public void init(File dataFolder) { this.dataFolder = dataFolder; }
    public File getDataFolder() { return dataFolder; }
    public void onEnable() {}
    public void onDisable() {}

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        // No defaults come from the bundled config.yml here, so a missing key reads null, unlike
        // Bukkit.
        return config != null ? config : (config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")));
    }
}
