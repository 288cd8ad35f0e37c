/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.Entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.util.Vector;

public abstract class CraftEntity implements org.bukkit.entity.Entity {
    protected final Entity entity;

    public CraftEntity(Entity entity) {
        this.entity = entity;
        entity.bukkitEntity = this;
    }

    public Entity getHandle() {
        return entity;
    }

    public int getEntityId() {
        return entity.getId();
    }

    public CraftWorld getWorld() {
        return entity.world.getWorld();
    }

    public Location getLocation() {
        return new Location(getWorld(), entity.locX, entity.locY, entity.locZ);
    }

    public void setVelocity(Vector velocity) {
        entity.motX = velocity.getX();
        entity.motY = velocity.getY();
        entity.motZ = velocity.getZ();
    }

    /**
     * Drops it from the world list at once; CraftBukkit only marks it dead for later removal.
     */
    public void remove() {
        getWorld().entities.remove(this);
    }
}
