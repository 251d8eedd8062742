package nl.torbevex.JukeboxMP.commands;

import net.md_5.bungee.api.ChatColor;

import nl.torbevex.JukeboxMP.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /testjmp, which tells the sender, player or console, that the plugin is working.
 */
public class testjmpCommand implements CommandExecutor {
    Main plugin;

    public testjmpCommand(Main instance) {
        plugin = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(cmd.getName().equalsIgnoreCase("testjmp")) {
            sender.sendMessage(plugin.prefix + ChatColor.GREEN + "JukeboxMusicPlayer is working!");
        }
        return true;
    }
}
