/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityWolf;

import org.bukkit.entity.Wolf;

/**
 * Skips CraftTameableAnimal, which CraftBukkit's CraftWolf extends.
 */
public class CraftWolf extends CraftAnimals implements Wolf {
    public CraftWolf(EntityWolf entity) {
        super(entity);
    }

    public EntityWolf getHandle() {
        return (EntityWolf) entity;
    }

    public boolean isAngry() {
        return getHandle().isAngry();
    }

    public void setAngry(boolean angry) {
        getHandle().setAngry(angry);
    }
}
