/*
 * Handles the /swarm command. Constructing it registers the object as executor for "swarm" through
 * the plugin instance, so it can only be built once that instance exists. The one subcommand,
 * reload, rereads the config file and reapplies it. Any other first argument gets a usage line.
 */
package net.albeza;

import net.albeza.util.Arguments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
    
    public Commands() {
        MonsterSwarm.INSTANCE.getCommand("swarm").setExecutor(this);
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] argv) {
        
        try {            
            Arguments args = new Arguments(argv);
            // If the arguments cannot be read, Arguments.ArgException is thrown and the catch
            // below sends its message to the sender.
            String arg = args.next();

            if (arg.equals("reload")) {                
                MonsterSwarm.INSTANCE.reloadConfig();
                // The order matters: reloadConfig rereads the file first, so load applies the
                // fresh values rather than the old in-memory ones.
                MonsterSwarm.INSTANCE.config.load(MonsterSwarm.INSTANCE.getConfig());
                sender.sendMessage("Config reloaded");                
            } else {
                sender.sendMessage("Available commands: /swarm reload");
            }
            return true;
        } catch (Arguments.ArgException e) {
            sender.sendMessage(e.getMessage());
        }
        return true;
    }
}
