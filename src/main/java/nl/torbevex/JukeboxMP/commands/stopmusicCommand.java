/*
 * Handles /stopmusic. It rejects senders that are not players; for a player it sends a world-level
 * record effect at the player's position and confirms in chat.
 */
package nl.torbevex.JukeboxMP.commands;

import net.md_5.bungee.api.ChatColor;

import nl.torbevex.JukeboxMP.Main;

import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stopmusicCommand implements CommandExecutor {
    Main plugin;

    public stopmusicCommand(Main instance) {
        plugin = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        if(cmd.getName().equalsIgnoreCase("stopmusic")) {
            // Console senders have no location at which to stop music, so they only get an error.
            if (!(sender instanceof Player p)) {
                sender.sendMessage(plugin.prefix + ChatColor.RED + "Only players can stop music!");
                return true;
            }

            // A record effect with data 0 stops the music playing nearby
            p.getWorld().playEffect(p.getLocation(), Effect.RECORD_PLAY, 0);
            p.sendMessage(plugin.prefix + ChatColor.RED + "Stopping all nearby music!");
        }
        // The method always returns true, so the usage text from the plugin description is never
        // shown.
        return true;
    }

}
