package net.albeza.swam;

import java.util.HashMap;
import java.util.Map;

import net.albeza.MonsterSwarm;
import net.albeza.SwarmConfig;
import net.albeza.util.MobUtil;
import net.albeza.util.SelectorMagic;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;

/**
 * Schedules itself when constructed, to run once a second: in each enabled world, at night or
 * where safeday is off, sends monsters for the nearest player and breaks the blocks in their way.
 */
public class SwarmHandler implements Runnable {

    /**
     * Hits taken by each block, shared by all monsters; a block's count goes when it breaks.
     */
    private final Map<Location,Integer> hits = new HashMap<>();

    public SwarmHandler() {
        Bukkit.getScheduler().runTaskTimer(MonsterSwarm.INSTANCE, this, 20, 20);
    }

    public void run() {
        for (SwarmWorld sw : MonsterSwarm.INSTANCE.worlds.values()) {
            if (!sw.enabled || (sw.safeday && sw.world.getTime() < 13000))
                continue;

            for (LivingEntity entity : sw.world.getLivingEntities()) {
                if (!(entity instanceof Monster) && !(entity instanceof Ghast))
                    continue;

                Player player = nearestPlayer(sw, entity.getLocation());

                if (player == null)
                    continue;

                if (entity instanceof Ghast)
                    SelectorMagic.setTarget((Ghast) entity, player);
                else
                    attack((Monster) entity, player.getLocation());
            }
        }
    }

    private static Player nearestPlayer(SwarmWorld sw, Location loc) {
        Player nearest = null;
        double best = (double) sw.distance * sw.distance;

        for (Player player : sw.world.getPlayers()) {
            double dist = player.getLocation().distanceSquared(loc);

            if (dist <= best) {
                best = dist;
                nearest = player;
            }
        }

        return nearest;
    }

    /**
     * The block in the way is one step toward the target along the axis on which it is farther
     * off, at the monster's feet, or at its head where the feet block is AIR.
     */
    private void attack(Monster monster, Location target) {
        MobUtil.moveTo(monster, target);

        Location loc = monster.getLocation();
        World world = loc.getWorld();
        double dx = target.getX() - loc.getX();
        double dz = target.getZ() - loc.getZ();
        int x = loc.getBlockX();
        int z = loc.getBlockZ();

        if (Math.abs(dx) > Math.abs(dz))
            x += (int) Math.signum(dx);
        else
            z += (int) Math.signum(dz);

        Block block = world.getBlockAt(x, loc.getBlockY(), z);

        if (block.getType() == Material.AIR)
            block = world.getBlockAt(x, loc.getBlockY() + 1, z);

        if (block.getType() == Material.AIR)
            return;

        if (monster instanceof Creeper) {
            MonsterSwarm.explode(monster, loc, 3, false, true);
            return;
        }

        MobUtil.playAnimation(monster, 0);

        Location key = block.getLocation();
        Integer count = hits.get(key);
        count = count == null ? 1 : count + 1;

        if (count >= SwarmConfig.getDamage(block.getType())) {
            block.setType(Material.AIR);
            hits.remove(key);
        } else {
            hits.put(key, count);
        }
    }
}
