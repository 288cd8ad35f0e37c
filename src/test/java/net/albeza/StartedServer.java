package net.albeza;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in, as the start does, in a temporary plugins folder.
 */
public abstract class StartedServer {

    @TempDir
    protected File plugins;
    protected JavaPlugin plugin;

    @BeforeEach
    protected void start() throws Exception {
        plugin = Main.start(plugins);
    }

    protected void console(String... lines) {
        for (String line : lines)
            Main.console(plugin, line);
    }

    /**
     * Sets one key in config.yml on disk, as a user editing the file would.
     */
    protected void editConfig(String path, Object value) throws IOException {
        File file = new File(plugins, "MonsterSwarm/config.yml");
        FileConfiguration edited = new FileConfiguration();
        edited.load(file);
        edited.set(path, value);
        edited.save(file);
    }
}
