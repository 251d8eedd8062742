// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/** The server that runs the plug-ins. */
public interface Server {
    Collection<? extends Player> getOnlinePlayers();

    ConsoleCommandSender getConsoleSender();
}
