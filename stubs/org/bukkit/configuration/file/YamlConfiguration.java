// Bukkit API stand-in: SnakeYAML reads and writes the file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

    private YamlConfiguration(Map<String, Object> map) { super(map == null ? new LinkedHashMap<>() : map); }

    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public void save(File file) throws IOException {
        // Unlike Bukkit, parent folders are not created, so a missing folder throws.
        Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
    }
}
