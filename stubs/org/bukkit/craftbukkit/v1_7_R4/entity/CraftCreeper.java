/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityMonster;

import org.bukkit.entity.Creeper;

public class CraftCreeper extends CraftMonster implements Creeper {
    public CraftCreeper(EntityMonster entity) {
        super(entity);
    }
}
