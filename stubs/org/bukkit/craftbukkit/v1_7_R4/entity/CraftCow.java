/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityAnimal;

public class CraftCow extends CraftAnimals {
    public CraftCow(EntityAnimal entity) {
        super(entity);
    }
}
