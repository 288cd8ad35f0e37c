/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

public class EntityTracker {
    /** Each packet sent, with the entity whose watchers it went to. */
    public final List<String> sent = new ArrayList<>();

    public void sendPacketToEntity(Entity entity, Packet packet) {
        sent.add(entity.getId() + ": " + packet);
    }
}
