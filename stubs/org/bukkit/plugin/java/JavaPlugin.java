/* Stand-in for the server's API (stubs/). */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File configFile;
    private FileConfiguration config;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Called by the server before onLoad, with the plug-in's data folder and the commands its
     * plugin.yml names.
     */
    public final void init(File dataFolder, Iterable<String> commandNames) {
        configFile = new File(dataFolder, "config.yml");
        for (String name : commandNames)
            commands.put(name, new PluginCommand());
    }

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    /**
     * Unlike Bukkit, read errors are thrown, and no defaults come from the jar's bundled
     * config.yml.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        try {
            if (configFile.exists())
                config.load(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A failed save throws here; Bukkit logs it instead.
     */
    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
