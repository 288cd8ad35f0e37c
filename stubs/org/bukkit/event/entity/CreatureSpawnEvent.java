/* Stand-in for the server's API (stubs/). */
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
    public enum SpawnReason { NATURAL }

    private final LivingEntity entity;

    /**
     * Drops reason, which Bukkit keeps for getSpawnReason.
     */
    public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
