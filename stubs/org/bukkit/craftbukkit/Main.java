/* Stand-in for the server (stubs/): the start. It loads the plug-in the way a server does, then takes console lines. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.server.v1_7_R4.Entity;
import net.minecraft.server.v1_7_R4.EntityAnimal;
import net.minecraft.server.v1_7_R4.EntityGhast;
import net.minecraft.server.v1_7_R4.EntityHuman;
import net.minecraft.server.v1_7_R4.EntityMonster;
import net.minecraft.server.v1_7_R4.EntityWolf;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftCow;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftCreeper;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftGhast;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftWolf;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftZombie;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reads console lines until "stop" or end of input; CraftBukkit's Main instead parses its
        // options and starts the game server.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                console(plugin, line);
            } catch (RuntimeException e) {
                System.out.println("Could not run '" + line + "': " + e);
            }
        }
        plugin.onDisable();
    }

    /**
     * Makes the server with the worlds "world" and "world_nether", then creates the plug-in that
     * plugin.yml names, with plugins/NAME as its data folder, and loads and enables it.
     */
    public static JavaPlugin start(File plugins) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.getWorlds().add(new CraftWorld("world", World.Environment.NORMAL));
        server.getWorlds().add(new CraftWorld("world_nether", World.Environment.NETHER));
        Map<String, Object> description;
        try (InputStream in = Main.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File(plugins, (String) description.get("name")),
                ((Map<String, ?>) description.get("commands")).keySet());
        plugin.onLoad();
        // Worlds exist before onLoad here; a real server loads plug-ins before its worlds and
        // enables them later.
        plugin.onEnable();
        return plugin;
    }

    /**
     * Runs one console line: one of the server's own, or else a command of the plug-in.
     */
    public static void console(JavaPlugin plugin, String line) {
        String[] a = line.trim().split(" +");
        Server server = Bukkit.getServer();
        switch (a[0]) {
        case "player":
            spawn(new CraftPlayer(new EntityHuman(), a[1]), a);
            break;
        case "summon":
            LivingEntity e = spawn(creature(a[1]), a);
            // Fired after the entity is already in the world, and a cancelled event is ignored;
            // the server fires it before adding and drops a cancelled spawn.
            server.getPluginManager().callEvent(new CreatureSpawnEvent(e, CreatureSpawnEvent.SpawnReason.NATURAL));
            break;
        case "setblock":
            server.getWorld(a[1]).getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]))
                    .setType(Material.valueOf(a[5].toUpperCase()));
            break;
        case "time":
            server.getWorld(a[1]).setTime(Long.parseLong(a[2]));
            break;
        case "tick":
            for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                for (World w : server.getWorlds())
                    w.setTime(w.getTime() + 1);
                // Only world times and the scheduler advance; the server itself moves no entity
                // and runs no goals here, unlike a real tick.
                server.getScheduler().tick();
            }
            break;
        case "list":
            for (World w : server.getWorlds()) {
                for (LivingEntity living : w.getLivingEntities())
                    System.out.println(living.getClass().getSimpleName() + " " + living.getEntityId() + " "
                            + living.getLocation() + ((CraftEntity) living).getHandle());
                for (Map.Entry<Location, Material> block : ((CraftWorld) w).blocks.entrySet())
                    System.out.println(block.getValue() + " " + block.getKey());
            }
            break;
        default:
            PluginCommand command = plugin.getCommand(a[0]);
            if (command == null)
                System.out.println("Unknown command. Server commands: player, summon, setblock, time, tick, list, stop");
            else
                command.execute(System.out::println, a[0], Arrays.copyOfRange(a, 1, a.length));
        }
    }

    private static CraftLivingEntity creature(String type) {
        switch (type) {
        case "zombie":
            return new CraftZombie(new EntityMonster());
        case "creeper":
            return new CraftCreeper(new EntityMonster());
        case "cow":
            return new CraftCow(new EntityAnimal());
        case "wolf":
            return new CraftWolf(new EntityWolf());
        case "ghast":
            return new CraftGhast(new EntityGhast());
        }
        throw new IllegalArgumentException("no such creature: " + type);
    }

    /** Puts the entity into the world and at the point that a[2..5] name. */
    private static LivingEntity spawn(CraftLivingEntity living, String[] a) {
        CraftWorld world = (CraftWorld) Bukkit.getServer().getWorld(a[2]);
        Entity handle = living.getHandle();
        handle.world = world.getHandle();
        handle.locX = Double.parseDouble(a[3]);
        handle.locY = Double.parseDouble(a[4]);
        handle.locZ = Double.parseDouble(a[5]);
        world.entities.add(living);
        return living;
    }
}
