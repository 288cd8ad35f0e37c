/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class PathfinderGoalNearestAttackableTarget extends PathfinderGoal {
    public PathfinderGoalNearestAttackableTarget(EntityCreature creature, Class<?> target, int chance, boolean sight) {
        super(target);
    }
}
