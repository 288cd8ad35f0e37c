/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class PathfinderGoalMeleeAttack extends PathfinderGoal {
    public PathfinderGoalMeleeAttack(EntityCreature creature, Class<?> target, double speed, boolean memory) {
        super(target);
    }
}
