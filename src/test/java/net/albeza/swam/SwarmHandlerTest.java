/*
 * Drives SwarmHandler through Main's console, where every 20 ticks give one run of its 20-tick
 * timer, and checks the stub navigation targets, block types and ghast target that result.
 */
package net.albeza.swam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.albeza.StartedServer;
import net.albeza.util.SelectorMagic;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftCreature;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class SwarmHandlerTest extends StartedServer {

    private static Material block(String world, int x, int y, int z) {
        return Bukkit.getServer().getWorld(world).getBlockAt(x, y, z).getType();
    }

    private static String going(LivingEntity monster) {
        return ((CraftCreature) monster).getHandle().getNavigation().toString();
    }

    @Test
    void atNightAMonsterGoesForThePlayerAndBreaksInAtTheBlocksResistance() {
        console("time world 18000", "player p world 0 64 0", "summon zombie world 3 64 0",
                "setblock world 2 64 0 WOOD", "setblock world 2 65 0 GLASS", "tick 20");
        LivingEntity zombie = Bukkit.getWorlds().get(0).getLivingEntities().get(1);
        assertEquals("0.0 64.0 0.0", going(zombie));

        // Wood takes 10 hits by default: the first run set the count to 1 and these 160 ticks
        // bring it to 9, so the wood stands until the next run.
        console("tick 160");
        assertEquals(Material.WOOD, block("world", 2, 64, 0));
        console("tick 20");
        assertEquals(Material.AIR, block("world", 2, 64, 0));
        assertEquals(Material.GLASS, block("world", 2, 65, 0));
        // The feet block is AIR now, so the next run hits the glass at y 65, which the test
        // expects to break at the first hit.
        console("tick 20");
        assertEquals(Material.AIR, block("world", 2, 65, 0));
    }

    @Test
    void monstersAreLeftAloneBySafeDayInADisabledWorldAndOutOfReach() throws Exception {
        console("time world 1000", "player p world 0 64 0", "summon zombie world 3 64 0", "setblock world 2 64 0 GLASS",
                "player q world_nether 0 64 0", "summon zombie world_nether 200 64 0",
                "setblock world_nether 199 64 0 GLASS", "tick 20");
        List<LivingEntity> inWorld = Bukkit.getWorlds().get(0).getLivingEntities();
        List<LivingEntity> inNether = Bukkit.getWorlds().get(1).getLivingEntities();
        // The overworld is at time 1020 with safeday on, so it is skipped; the nether zombie is
        // 200 blocks from q, which the test takes as out of reach.
        assertEquals("null", going(inWorld.get(1)));
        assertEquals("null", going(inNether.get(1)));
        assertEquals(Material.GLASS, block("world", 2, 64, 0));
        assertEquals(Material.GLASS, block("world_nether", 199, 64, 0));

        editConfig("worlds.world.enabled", false);
        // Disabling takes effect only after swarm reload; then the world is skipped even at night.
        console("swarm reload", "time world 18000", "tick 20");
        assertEquals("null", going(inWorld.get(1)));
        assertEquals(Material.GLASS, block("world", 2, 64, 0));
    }

    @Test
    void aCreeperBlowsTheWallOpenAndAGhastTargetsThePlayerByDay() {
        console("time world 18000", "player p world 0 64 0", "summon creeper world 3 64 0", "setblock world 2 64 0 STONE",
                "player q world_nether 0 64 0", "summon ghast world_nether 10 70 0");
        List<LivingEntity> inNether = Bukkit.getWorlds().get(1).getLivingEntities();
        assertNull(SelectorMagic.getTarget((Ghast) inNether.get(1), null));
        console("tick 20");
        World world = Bukkit.getWorlds().get(0);
        // A creeper calls MonsterSwarm.explode instead of counting hits; the test expects it gone
        // and the stone 1 block away removed.
        assertEquals(1, world.getLivingEntities().size());
        assertEquals(Material.AIR, block("world", 2, 64, 0));

        // The nether's safeday is off by default, so the ghast, about 11.7 blocks from q, gets q
        // as its target.
        assertSame(inNether.get(0), SelectorMagic.getTarget((Ghast) inNether.get(1), null));
    }
}
