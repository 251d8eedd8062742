/*
 * Registers the plugin's chat commands with their handlers when the plugin is enabled. It prints a
 * colored line to the console on enable and on disable. It also builds the colored message prefix
 * that the command handlers read from the shared plugin instance.
 */
package nl.torbevex.JukeboxMP;

import net.md_5.bungee.api.ChatColor;

import nl.torbevex.JukeboxMP.commands.playCommand;
import nl.torbevex.JukeboxMP.commands.playTabCompletion;
import nl.torbevex.JukeboxMP.commands.playhandCommand;
import nl.torbevex.JukeboxMP.commands.stopmusicCommand;
import nl.torbevex.JukeboxMP.commands.testjmpCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Read from the config's prefix entry when the plugin object is constructed. The '&' color
     * codes become chat colors, and a trailing space is added so message text can be appended
     * directly.
     */
    public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix") + " ");

    @Override
    public void onEnable() {
        EnableCommands();
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "+" + ChatColor.DARK_PURPLE + " JukeboxMusicPlayer");

        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "-" + ChatColor.DARK_PURPLE + " JukeboxMusicPlayer");
    }

    /**
     * Each getCommand call looks up a command the plugin declares. play is the only command that
     * also gets a tab completer.
     */
    public void EnableCommands() {
        this.getCommand("play").setExecutor(new playCommand(this));
        this.getCommand("play").setTabCompleter(new playTabCompletion());
        this.getCommand("playhand").setExecutor(new playhandCommand(this));
        this.getCommand("stopmusic").setExecutor(new stopmusicCommand(this));
        this.getCommand("testjmp").setExecutor(new testjmpCommand(this));
    }

}
