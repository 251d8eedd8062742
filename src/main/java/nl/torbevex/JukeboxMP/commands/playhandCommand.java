/*
 * Handles /playhand. It takes the material of the item in the sender's main hand and, if that is a
 * music disc, plays its record effect for the sender alone. With the argument toall it plays the
 * effect for every online player, each also getting a chat notice and note particles.
 */
package nl.torbevex.JukeboxMP.commands;

import net.md_5.bungee.api.ChatColor;

import nl.torbevex.JukeboxMP.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class playhandCommand implements CommandExecutor {
    Main plugin;

    public playhandCommand(Main instance) {
        plugin = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (!(sender instanceof Player p)) {
            sender.sendMessage(plugin.prefix + ChatColor.RED + "Only players can play music!");
            return true;
        }
        // This is read before the command name is checked. An empty hand gives AIR, which isRecord
        // rejects, so the disc checks below end in the error message.
        Material disc = p.getInventory().getItemInMainHand().getType();

        if(cmd.getName().equalsIgnoreCase("playhand")) {
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("toall")) {
                    if (p.getInventory().getItemInMainHand().getType() == null || !disc.isRecord()) {
                        sender.sendMessage(plugin.prefix + ChatColor.RED + "You can only play music disc's");
                    } else {
                        for (Player player : Bukkit.getOnlinePlayers()) {
                            player.playEffect(player.getLocation(), Effect.RECORD_PLAY, disc);
                            player.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + sender.getName() + ChatColor.RED + " is playing" + ChatColor.DARK_GREEN + " " + disc.toString() + ChatColor.RED + " for you!");
                            // Each player sees the particles at the sender's position, not at
                            // their own.
                            player.spawnParticle(Particle.NOTE, p.getLocation(), 10, 10.0, 10.0, 10.0, -0.0005);
                        }
                        return true;
                    }
                } else {
                    // toall is the only accepted argument; anything else is reported and nothing
                    // plays.
                    sender.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + args[0] + ChatColor.RED + " is not a correct argument");
                }
            } else {
                if (p.getInventory().getItemInMainHand().getType() == null || !disc.isRecord()) {
                    sender.sendMessage(plugin.prefix + ChatColor.RED + "You can only play music disc's");
                } else {
                    // Unlike /play, the confirmation names the disc by its material constant,
                    // because there is no typed argument to echo.
                    p.playEffect(p.getLocation(), Effect.RECORD_PLAY, disc);
                    sender.sendMessage(plugin.prefix + ChatColor.RED + "Playing" + ChatColor.DARK_GREEN + " " + disc.toString() + ChatColor.RED + " to you!");
                    p.spawnParticle(Particle.NOTE, p.getLocation(), 10, 10.0, 10.0, 10.0, -0.0005);
                }
            }
        }
        return true;
    }
}
