/* Stand-in for the server's API (stubs/). */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        BukkitTask t = new BukkitTask(task, currentTick + delay, period);
        tasks.add(t);
        return t;
    }

    /**
     * One server tick passes: runs each task that is due.
     */
    public void tick() {
        currentTick++;
        for (BukkitTask t : new ArrayList<>(tasks)) {
            if (t.next <= currentTick) {
                t.next += t.period;
                t.task.run();
            }
        }
    }
}
