// Bukkit API stand-in.
package org.bukkit.command;

/** Whoever sends a command: a player or the console. */
public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
