/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityAnimal;

import org.bukkit.entity.Animals;

public class CraftAnimals extends CraftCreature implements Animals {
    public CraftAnimals(EntityAnimal entity) {
        super(entity);
    }
}
