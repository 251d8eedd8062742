// Bukkit API stand-in.
package org.bukkit;

/** Particles that can be spawned. */
public enum Particle {
    NOTE
}
