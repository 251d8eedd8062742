/*
 * Handles /play. It turns the first argument into a material and checks that the material is a
 * music disc. It then plays the disc's record effect either to the sender alone or, when the
 * second argument is toall, to every online player, each of whom also gets a chat notice and note
 * particles. Every path returns true, so problems reach the sender as prefixed chat messages and
 * never as the server's usage text.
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

public class playCommand implements CommandExecutor {

    Main plugin;

    public playCommand(Main instance) {
        plugin = instance;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(cmd.getName().equalsIgnoreCase("play")) {

            if (!(sender instanceof Player p)) {
                sender.sendMessage(plugin.prefix + ChatColor.RED + "Only players can play music!");
                return true;
            }
            // Upper-casing lets lowercase input match, so 'music_disc_cat' becomes MUSIC_DISC_CAT.
            // matchMaterial returns null for unknown names, and the isRecord checks below catch
            // that.
            Material disc = args.length > 0 ? Material.matchMaterial(args[0].toUpperCase()) : null;

            if (args.length > 1) {
                if (args[1].equalsIgnoreCase("toall")) {
                    if (disc == null || !disc.isRecord()) {
                        sender.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + args[0] + ChatColor.RED + " is not a valid Music Disc ID");
                        return true;
                    }
                    for(Player player : Bukkit.getOnlinePlayers()) {
                        player.playEffect(player.getLocation(), Effect.RECORD_PLAY, disc);
                        player.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + sender.getName() + ChatColor.RED + " is playing" + ChatColor.DARK_GREEN + " " + disc.toString() + ChatColor.RED + " for you!");
                        // The particles are spawned at the sender's location but shown to each
                        // receiving player.
                        player.spawnParticle(Particle.NOTE, p.getLocation(), 10, 10.0, 10.0, 10.0, -0.0005);
                    }
                    return true;
                } else {
                    // Any second word other than toall, such as 'me', is rejected and nothing
                    // plays.
                    sender.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + args[1] + ChatColor.RED + " is not a correct argument");
                }
            } else if (args.length > 0) {
                if (disc == null || !disc.isRecord()) {
                    sender.sendMessage(plugin.prefix + ChatColor.DARK_GREEN + args[0] + ChatColor.RED + " is not a valid Music Disc ID");
                } else {
                    // Player.playEffect goes only to this player's client, so no one else hears
                    // the disc.
                    p.playEffect(p.getLocation(), Effect.RECORD_PLAY, disc);
                    sender.sendMessage(plugin.prefix + ChatColor.RED + "Playing" + ChatColor.DARK_GREEN + " " + args[0] + ChatColor.RED + " to you!");
                    p.spawnParticle(Particle.NOTE, p.getLocation(), 10, 10.0, 10.0, 10.0, -0.0005);
                }

            } else {
                sender.sendMessage(plugin.prefix + ChatColor.RED + "You have to specify a Music Disc!");
            }

        }

        return true;
    }
}
