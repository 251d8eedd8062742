// Bukkit API stand-in.
package org.bukkit;

/** Effects that can be played at a location. */
public enum Effect {
    RECORD_PLAY
}
