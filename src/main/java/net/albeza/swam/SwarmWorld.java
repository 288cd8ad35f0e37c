package net.albeza.swam;

import org.bukkit.World;

/**
 * One Bukkit world's settings, set by SwarmConfig.load.
 */
public class SwarmWorld {

    public final World world;
    public boolean enabled;
    public int distance;
    public boolean safeday;

    public SwarmWorld(World world) {
        this.world = world;
    }
}
