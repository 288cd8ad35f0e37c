/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftEntity;

public abstract class Entity {
    private static int entityCount;
    private final int id = ++entityCount;
    public WorldServer world;
    public double locX, locY, locZ, motX, motY, motZ;
    public float yaw;
    public CraftEntity bukkitEntity;

    public int getId() {
        return id;
    }

    public CraftEntity getBukkitEntity() {
        return bukkitEntity;
    }

    /** What the console's list shows of this entity beside its kind and place. */
    public String toString() {
        return "";
    }
}
