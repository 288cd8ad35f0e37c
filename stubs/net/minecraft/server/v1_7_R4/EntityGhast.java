/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class EntityGhast extends EntityInsentient {
    private Entity target;

    public String toString() {
        return super.toString() + " target " + (target == null ? null : target.getId());
    }
}
