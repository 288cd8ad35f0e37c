/* Stand-in for the server's API (stubs/). */
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_7_R4.WorldServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class CraftWorld implements World {
    private final String name;
    private final Environment environment;
    private final WorldServer world = new WorldServer(this);
    private long time;
    /** The entities in this world, in the order they joined. */
    public final List<LivingEntity> entities = new ArrayList<>();
    /** The blocks that are not AIR. */
    public final Map<Location, Material> blocks = new LinkedHashMap<>();

    public CraftWorld(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public WorldServer getHandle() {
        return world;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public long getTime() {
        return time;
    }

    /**
     * Stores time modulo 24000, so a negative input stays negative; Bukkit instead moves the full
     * time forward and reads back 0 to 23999.
     */
    public void setTime(long time) {
        this.time = time % 24000;
    }

    public List<LivingEntity> getLivingEntities() {
        return new ArrayList<>(entities);
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (LivingEntity e : entities)
            if (e instanceof Player)
                players.add((Player) e);
        return players;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(new Location(this, x, y, z), blocks);
    }
}
