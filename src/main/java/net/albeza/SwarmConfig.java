/*
 * Turns the plugin's YAML config into live settings. For each loaded world it fills in that
 * world's SwarmWorld fields. It also fills a static block-resistance table that getDamage reads,
 * with OTHER as the fallback. Every getter writes its default into the config when the key is
 * absent, so a later save records the full set of keys. load must run before any getter is used,
 * since the getters read the config field it sets.
 */
package net.albeza;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.albeza.swam.SwarmWorld;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class SwarmConfig {

    /**
     * Shared across all instances and never cleared, so a reload only overwrites entries; keys
     * from earlier loads stay.
     */
    public static final Map<Material,Integer> MATERIALS = new HashMap<>();
    public static int OTHER;

    public static int getDamage(Material mat) {
        Integer num = MATERIALS.get(mat);

        if (num == null)
            return OTHER;

        return num;
    }

    FileConfiguration config;

    private String get(String path, String def) {
        String str = config.getString(path);

        if (str == null) {
            config.set(path, def);
            return def;
        }

        return str;
    }

    /**
     * Integer.MIN_VALUE serves as the "missing" sentinel, so a stored value of exactly that number
     * is also replaced by the default.
     */
    private int getInt(String path, int def) {
        int val = config.getInt(path, Integer.MIN_VALUE);
        if (val == Integer.MIN_VALUE) {
            config.set(path, def);
            return def;
        } else {
            return val;
        }
    }

    /**
     * Checks contains rather than a sentinel because a boolean has no spare value to mark absence.
     */
    private boolean getBool(String path, boolean def) {
        if (config.contains(path)) {
            return config.getBoolean(path);
        } else {
            config.set(path, def);
            return def;
        }
    }
    
    public void load(FileConfiguration config) {
        this.config = config;

        List<World> worlds = Bukkit.getWorlds();
        
        for (World w : worlds) {
            SwarmWorld sw = MonsterSwarm.INSTANCE.getWorld(w);
            sw.enabled = getBool("worlds." + w.getName() + ".enabled", true);
            sw.distance = getInt("worlds." + w.getName() + ".distance", 120);
            // Defaults to true only for the normal overworld environment, and false for other
            // environments such as the nether.
            sw.safeday = getBool("worlds." + w.getName() + ".safeday", w.getEnvironment() == World.Environment.NORMAL);
            
            System.out.println("World " + w.getName() + " enabled: " + sw.enabled);
        }

        setGlass(getInt("resistance.glass", 1));
        setWood(getInt("resistance.wood", 10));
        setCobble(getInt("resistance.cobble", 10));
        setStone(getInt("resistance.stone", 20));
        setBricks(getInt("resistance.brick", 25));
        setMetal(getInt("resistance.metal", 80));
        OTHER = getInt("resistance.other", 5);
        
        // Leaves and torches are fixed at 1 and have no config key.
        MATERIALS.put(Material.LEAVES, 1);
        MATERIALS.put(Material.TORCH, 1);
    }

    /**
     * Panes get half the glass value with integer division, so the default glass value of 1 gives
     * panes 0.
     */
    private static void setGlass(int val) {
        MATERIALS.put(Material.GLASS, val);
        MATERIALS.put(Material.THIN_GLASS, val / 2);
        MATERIALS.put(Material.STAINED_GLASS, val);
        MATERIALS.put(Material.STAINED_GLASS_PANE, val / 2);
    }

    private static void setBricks(int val) {
        MATERIALS.put(Material.BRICK, val);
        MATERIALS.put(Material.BRICK_STAIRS, val);
        MATERIALS.put(Material.SMOOTH_BRICK, val);
        MATERIALS.put(Material.SMOOTH_STAIRS, val);
        MATERIALS.put(Material.PISTON_BASE, val);
        MATERIALS.put(Material.PISTON_STICKY_BASE, val);
        MATERIALS.put(Material.DOUBLE_STEP, val);
        MATERIALS.put(Material.IRON_DOOR_BLOCK, val);
        MATERIALS.put(Material.EMERALD_BLOCK, val);
    }

    private static void setMetal(int val) {
        // The iron fence gets half, so the default 80 gives 40, while the full blocks keep 80.
        MATERIALS.put(Material.IRON_FENCE, val/2);
        MATERIALS.put(Material.IRON_BLOCK, val);
        MATERIALS.put(Material.GOLD_BLOCK, val);
        MATERIALS.put(Material.DIAMOND_BLOCK, val);
        MATERIALS.put(Material.OBSIDIAN, val);
    }

    private static void setCobble(int val) {
        MATERIALS.put(Material.COBBLE_WALL, val/2);
        MATERIALS.put(Material.COBBLESTONE, val);
        MATERIALS.put(Material.COBBLESTONE_STAIRS, val);
        MATERIALS.put(Material.STAINED_CLAY, val);
        MATERIALS.put(Material.MOSSY_COBBLESTONE, val);
    }

    private static void setStone(int val) {
        MATERIALS.put(Material.STONE, val);
    }

    private static void setWood(int val) {
        MATERIALS.put(Material.WOOD, val);
        MATERIALS.put(Material.WOOD_STAIRS, val);
        MATERIALS.put(Material.WOOD_STEP, val);
        MATERIALS.put(Material.LOG, val);
        // Pumpkin, melon and cactus get half the wood value: the default 10 gives 5.
        MATERIALS.put(Material.PUMPKIN, val/2);
        MATERIALS.put(Material.MELON, val/2);
        MATERIALS.put(Material.CACTUS, val/2);
    }
}
