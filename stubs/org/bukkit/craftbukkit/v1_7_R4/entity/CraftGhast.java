/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityGhast;

import org.bukkit.entity.Ghast;

/**
 * Extends CraftLivingEntity directly, where CraftBukkit goes through CraftFlying.
 */
public class CraftGhast extends CraftLivingEntity implements Ghast {
    public CraftGhast(EntityGhast entity) {
        super(entity);
    }

    public EntityGhast getHandle() {
        return (EntityGhast) entity;
    }
}
