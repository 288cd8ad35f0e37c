/* Stand-in for the server's API (stubs/). */
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * A block of a world's map of non-air blocks, keyed by block location.
 */
public class Block {
    private final Location location;
    private final Map<Location, Material> blocks;

    public Block(Location location, Map<Location, Material> blocks) {
        this.location = location;
        this.blocks = blocks;
    }

    public Location getLocation() {
        return location;
    }

    public Material getType() {
        Material type = blocks.get(location);
        return type == null ? Material.AIR : type;
    }

    public void setType(Material type) {
        if (type == Material.AIR)
            blocks.remove(location);
        else
            blocks.put(location, type);
    }
}
