/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public abstract class EntityCreature extends EntityInsentient {
    private PathEntity pathEntity;

    public void setPathEntity(PathEntity pathEntity) {
        this.pathEntity = pathEntity;
    }

    public String toString() {
        return super.toString() + " path " + pathEntity;
    }
}
