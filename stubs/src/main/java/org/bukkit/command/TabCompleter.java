// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

/** Suggests a command's arguments; null leaves it to the server's default. */
public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
