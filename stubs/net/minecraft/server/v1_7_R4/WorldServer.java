/* Stand-in for the server's API (stubs/). */
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;

public class WorldServer {
    private final CraftWorld world;
    private final EntityTracker tracker = new EntityTracker();
    /** Each entity effect broadcast, as entity id and status. */
    public final List<String> effects = new ArrayList<>();

    public WorldServer(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public EntityTracker getTracker() {
        return tracker;
    }

    public PathEntity a(Entity entity, int x, int y, int z, float range, boolean openDoors, boolean pathWater,
            boolean avoidWater, boolean swim) {
        return new PathEntity(x, y, z);
    }

    /**
     * When destroy is set, the blocks within power of the point become AIR.
     */
    public Explosion createExplosion(Entity source, double x, double y, double z, float power, boolean fire,
            boolean destroy) {
        Location center = new Location(world, x, y, z);
        if (destroy)
            world.blocks.keySet().removeIf(block -> block.distanceSquared(center) <= power * power);
        return new Explosion();
    }

    public void broadcastEntityEffect(Entity entity, byte status) {
        effects.add(entity.getId() + " " + status);
    }
}
