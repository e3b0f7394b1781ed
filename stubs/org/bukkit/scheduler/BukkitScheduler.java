// Bukkit API stand-in: runs a task once its delay in ticks passed.
package org.bukkit.scheduler;

import com.google.common.collect.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Multimap<Long, Runnable> tasks = ArrayListMultimap.create();
    private long currentTick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(currentTick + delay, task); }

    public void tick(int ticks) { // server time passes
        for (int i = 0; i < ticks; i++) tasks.removeAll(++currentTick).forEach(Runnable::run);
    }
}
