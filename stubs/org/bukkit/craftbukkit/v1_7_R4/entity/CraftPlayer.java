/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityHuman;

import org.bukkit.entity.Player;

/**
 * Skips CraftHumanEntity, which CraftBukkit's CraftPlayer extends.
 */
public class CraftPlayer extends CraftLivingEntity implements Player {
    private final String name;

    public CraftPlayer(EntityHuman entity, String name) {
        super(entity);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
