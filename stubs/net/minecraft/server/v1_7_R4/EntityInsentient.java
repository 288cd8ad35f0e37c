/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public abstract class EntityInsentient extends EntityLiving {
    protected final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
    protected final PathfinderGoalSelector targetSelector = new PathfinderGoalSelector();
    private final Navigation navigation = new Navigation();
    private EntityLiving goalTarget;

    public Navigation getNavigation() {
        return navigation;
    }

    public void setGoalTarget(EntityLiving goalTarget) {
        this.goalTarget = goalTarget;
    }

    /**
     * Server entities print kind, id, world and position instead.
     */
    public String toString() {
        return " going " + navigation + " goals " + goalSelector + " targets " + targetSelector;
    }
}
