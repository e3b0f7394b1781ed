// Bukkit API stand-in: names config.yml uses (1.8-1.12).
package org.bukkit;

import com.google.common.base.Enums;

public enum Material {
    STONE, GRASS, DIRT, SAND, LOG, WOOL, BED, STAINED_GLASS_PANE, ARROW;

    public static Material getMaterial(String name) { return Enums.getIfPresent(Material.class, name).orNull(); }
}
