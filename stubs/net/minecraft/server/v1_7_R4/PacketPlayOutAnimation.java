/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutAnimation extends Packet {
    private final int entityId, animation;

    public PacketPlayOutAnimation(Entity entity, int animation) {
        this.entityId = entity.getId();
        this.animation = animation;
    }

    public String toString() {
        return entityId + " " + animation;
    }
}
