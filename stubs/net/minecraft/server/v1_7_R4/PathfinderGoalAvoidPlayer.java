/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class PathfinderGoalAvoidPlayer extends PathfinderGoal {
    public PathfinderGoalAvoidPlayer(EntityCreature creature, Class<?> target, float distance, double farSpeed, double nearSpeed) {
        super(target);
    }
}
