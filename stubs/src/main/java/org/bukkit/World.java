// Bukkit API stand-in.
package org.bukkit;

/** A world, which hands an effect to the players in it. */
public interface World {
    void playEffect(Location location, Effect effect, int data);
}
