/* Stand-in for the server's API (stubs/). */
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public interface World {
    enum Environment { NORMAL, NETHER, THE_END }

    String getName();

    Environment getEnvironment();

    long getTime();

    void setTime(long time);

    List<LivingEntity> getLivingEntities();

    List<Player> getPlayers();

    Block getBlockAt(int x, int y, int z);
}
