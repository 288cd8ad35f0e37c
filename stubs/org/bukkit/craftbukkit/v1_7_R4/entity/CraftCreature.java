/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityCreature;

import org.bukkit.entity.Creature;

public class CraftCreature extends CraftLivingEntity implements Creature {
    public CraftCreature(EntityCreature entity) {
        super(entity);
    }

    public EntityCreature getHandle() {
        return (EntityCreature) entity;
    }
}
