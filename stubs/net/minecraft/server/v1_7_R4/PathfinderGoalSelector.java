/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PathfinderGoalSelector {
    private final List<Map.Entry<Integer, PathfinderGoal>> goals = new ArrayList<>();

    /**
     * Only records; the server's selector also runs its goals each tick.
     */
    public void a(int priority, PathfinderGoal goal) {
        goals.add(new SimpleEntry<>(priority, goal));
    }

    public String toString() {
        return goals.toString();
    }
}
