/*
 * Gives fixed completion lists for /play: the music disc material names for the first argument and
 * the single word toall for the second.
 */
package nl.torbevex.JukeboxMP.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class playTabCompletion implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 1) {
            // A new list is built on every call. Its entries are the material names that the play
            // command accepts after upper-casing, and they are not filtered by what the player has
            // typed so far.
            List<String> firstArgument = new ArrayList<>();
            firstArgument.add("MUSIC_DISC_13");
            firstArgument.add("MUSIC_DISC_CAT");
            firstArgument.add("MUSIC_DISC_BLOCKS");
            firstArgument.add("MUSIC_DISC_CHIRP");
            firstArgument.add("MUSIC_DISC_FAR");
            firstArgument.add("MUSIC_DISC_MALL");
            firstArgument.add("MUSIC_DISC_MELLOHI");
            firstArgument.add("MUSIC_DISC_STAL");
            firstArgument.add("MUSIC_DISC_STRAD");
            firstArgument.add("MUSIC_DISC_WARD");
            firstArgument.add("MUSIC_DISC_11");
            firstArgument.add("MUSIC_DISC_WAIT");
            firstArgument.add("MUSIC_DISC_PIGSTEP");
            firstArgument.add("MUSIC_DISC_OTHERSIDE");

            return firstArgument;
        } else if (args.length == 2) {
            List<String> secondArgument = new ArrayList<>();
            secondArgument.add("toall");

            return secondArgument;
        }
        // For a third or later argument, returning null makes Bukkit fall back to its default
        // completion of online player names.
        return null;
    }
}
