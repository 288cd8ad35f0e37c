/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityMonster;

import org.bukkit.entity.Monster;

public class CraftMonster extends CraftCreature implements Monster {
    public CraftMonster(EntityMonster entity) {
        super(entity);
    }
}
