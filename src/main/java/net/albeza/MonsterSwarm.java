/*
 * Plugin entry point that holds the single shared instance, the parsed SwarmConfig and a per-world
 * SwarmWorld cache. On enable it reads and saves the config, then creates Commands, SelectorMagic
 * and SwarmHandler. Each of these, like SwarmConfig.load, reaches the plugin through INSTANCE.
 * explode is a helper that fires a server-level explosion attributed to an entity.
 */
package net.albeza;

import java.util.HashMap;
import java.util.Map;

import net.albeza.swam.SwarmHandler;
import net.albeza.swam.SwarmWorld;
import net.albeza.util.SelectorMagic;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.java.JavaPlugin;

public class MonsterSwarm extends JavaPlugin {

    public static MonsterSwarm INSTANCE;
    public SwarmConfig config;

    /**
     * Creates the explosion through the server world handle, with the source entity as its cause.
     * The source is removed only when the explosion was not cancelled, and the result is true
     * exactly in that case.
     */
    public static boolean explode(Entity source, Location loc, float power, boolean fire, boolean destroy) {
        CraftWorld world = (CraftWorld) loc.getWorld();
        boolean canceled = world.getHandle().createExplosion(
                ((CraftEntity)source).getHandle(),
                loc.getX(),
                loc.getY(),
                loc.getZ(),
                power,
                fire,
                destroy).wasCanceled;

        if (!canceled) {
            source.remove();
        }

        return !canceled;
    }

    public void onLoad() {
        // Set here rather than in onEnable so INSTANCE already exists when onEnable builds
        // Commands and runs config.load, both of which use it.
        INSTANCE = this;
        config = new SwarmConfig();
    }

    public final Map<String,SwarmWorld> worlds = new HashMap<>();

    /**
     * Lazily creates and caches one SwarmWorld per world name. Repeated calls, including across
     * config reloads, return the same object, so settings written into it persist.
     */
    public SwarmWorld getWorld(World world) {
        SwarmWorld w = worlds.get(world.getName());

        if (w == null) {
            w = new SwarmWorld(world);
            worlds.put(world.getName(), w);
        }

        return w;
    }

    public void onEnable() {
        
        try {
            reloadConfig();
            config.load(getConfig());
            // Saving after load writes back any defaults that the SwarmConfig getters added for
            // missing keys.
            saveConfig();
            
            new Commands();

            new SelectorMagic(this);

            new SwarmHandler();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onDisable() {
    }
}
