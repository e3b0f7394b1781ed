// Bukkit API stand-in: a YAML map answering dotted paths.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    protected final Map<String, Object> map;

    protected ConfigurationSection(Map<String, Object> map) { this.map = map; }
    /**
     * deep is ignored and only top-level keys come back, while Bukkit with true also lists nested
     * paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public String getString(String path) { return (String) get(path); }
    /**
     * A missing or non-integer value throws here, where Bukkit returns 0.
     */
    public int getInt(String path) { return (Integer) get(path); }
    public List<Integer> getIntegerList(String path) { return (List<Integer>) (List<?>) getStringList(path); }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.", 2);
        if (keys.length == 1) map.put(path, value);
        else new ConfigurationSection((Map<String, Object>) map.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).set(keys[1], value);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }
}
