/*
 * Starts a fresh server and plugins folder for each test, then checks the defaults written to
 * config.yml and the damage values SwarmConfig reads back, the /swarm replies and reload, the
 * goals given to spawned creatures, and the Arguments and StringUtils helpers.
 */
package net.albeza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.albeza.util.Arguments;
import net.albeza.util.Collections;
import net.albeza.util.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftEntity;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class MonsterSwarmTest extends StartedServer {

    @Test
    void enablingWritesTheDefaultsAndAppliesThem() throws Exception {
        FileConfiguration saved = new FileConfiguration();
        saved.load(new File(plugins, "MonsterSwarm/config.yml"));
        assertTrue(saved.getBoolean("worlds.world.enabled"));
        assertTrue(saved.getBoolean("worlds.world.safeday"));
        assertFalse(saved.getBoolean("worlds.world_nether.safeday"));
        assertEquals(120, saved.getInt("worlds.world.distance", 0));
        assertEquals(80, saved.getInt("resistance.metal", 0));

        assertEquals(10, SwarmConfig.getDamage(Material.WOOD));
        // Damage 0 acts like 1 in SwarmHandler.attack: the first hit makes the count 1, which
        // already meets either, so thin glass breaks at once.
        assertEquals(0, SwarmConfig.getDamage(Material.THIN_GLASS));
        assertEquals(40, SwarmConfig.getDamage(Material.IRON_FENCE));
        assertEquals(1, SwarmConfig.getDamage(Material.TORCH));
        // This value never matters to SwarmHandler.attack, which returns before counting when the
        // feet and head blocks are both AIR.
        assertEquals(5, SwarmConfig.getDamage(Material.AIR));
    }

    @Test
    void swarmCommandReloadsTheFileAndAnswersTheRest() throws Exception {
        // Only the file changes here; the 3 reaches SwarmConfig through the reload below,
        // replacing the default 10.
        editConfig("resistance.wood", 3);

        List<String> said = new ArrayList<>();
        PluginCommand swarm = plugin.getCommand("swarm");
        // said::add serves as the CommandSender, whose one method takes a String, so the replies
        // collect in the list in order.
        swarm.execute(said::add, "swarm", new String[] {});
        swarm.execute(said::add, "swarm", new String[] {"foo"});
        swarm.execute(said::add, "swarm", new String[] {"reload"});

        assertEquals(Arrays.asList("Not enough arguments", "Available commands: /swarm reload", "Config reloaded"), said);
        assertEquals(3, SwarmConfig.getDamage(Material.WOOD));
    }

    @Test
    void spawnedCreaturesGetSelectorMagicGoals() {
        console("summon zombie world 0 64 0", "summon cow world 0 64 0", "summon wolf world 0 64 0");
        List<LivingEntity> spawned = Bukkit.getWorlds().get(0).getLivingEntities();

        // The strings come from the stub EntityInsentient.toString, which prints each selector as
        // [priority=Goal(TargetClass)]; the wolf's empty lists show it got no goals.
        assertTrue(handle(spawned.get(0)).contains("goals [3=PathfinderGoalMeleeAttack(EntityGolem), "
                + "4=PathfinderGoalMeleeAttack(EntityAnimal)] targets [3=PathfinderGoalNearestAttackableTarget(EntityGolem)]"));
        assertTrue(handle(spawned.get(1)).contains("goals [2=PathfinderGoalAvoidPlayer(EntityMonster)] targets []"));
        assertTrue(handle(spawned.get(2)).contains("goals [] targets []"));
    }

    private static String handle(LivingEntity entity) {
        return ((CraftEntity) entity).getHandle().toString();
    }

    @Test
    void argumentsTakeOneTokenAtATime() {
        Arguments args = new Arguments(new String[] {"5", "x", "a", "b"});
        assertEquals(5, args.nextInt());
        // The failed call still uses up "x", since joinNext then starts at "a"; joinNext itself
        // does not advance, as next() still gives "a".
        assertEquals("Argument 1 must be integer.", assertThrows(Arguments.ArgException.class, args::nextInt).getMessage());
        assertEquals("a b", args.joinNext());
        assertEquals("a", args.next());
        assertFalse(args.nextBool(true));
        assertEquals(7, args.nextInt(7));
        assertNull(args.nextOptional());
        assertEquals("Not enough arguments", assertThrows(Arguments.ArgException.class, args::next).getMessage());
    }

    @Test
    void stringUtilsQuoteTokensAndTranslateOnlyValidCodes() {
        assertEquals("\\Qa.b\\E|\\Qc\\E", StringUtils.joinQuote(Arrays.asList("a.b", "c"), "|"));
        // The trailing "y." is replaced as a whole, giving "x-y!" rather than "x-y-".
        assertEquals("x-y!", StringUtils.replace("x.y.", Collections.put(".", "-").put("y.", "y!").map));
        // "&c" becomes the section sign and code; "& " stays, since a space is not a code.
        assertEquals("\u00A7cHi & bye", StringUtils.colorize("&cHi & bye"));
        assertNull(StringUtils.colorize(null));
    }
}
