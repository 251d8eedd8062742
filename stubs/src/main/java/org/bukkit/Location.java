// Bukkit API stand-in.
package org.bukkit;

/** A position in a world. */
public class Location {
    private final String text;

    public Location(World world, double x, double y, double z) {
        text = x + "," + y + "," + z;
    }

    @Override
    public String toString() {
        return text;
    }
}
