/* Stand-in for the server's API (stubs/). */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    int getEntityId();

    World getWorld();

    Location getLocation();

    void setVelocity(Vector velocity);

    void remove();
}
