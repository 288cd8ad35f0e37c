/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

/**
 * Keeps only the class of the entities the goal acts on.
 */
public abstract class PathfinderGoal {
    private final Class<?> target;

    PathfinderGoal(Class<?> target) {
        this.target = target;
    }

    public String toString() {
        return getClass().getSimpleName() + "(" + target.getSimpleName() + ")";
    }
}
