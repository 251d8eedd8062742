// Bukkit API stand-in.
package org.bukkit;

/** Item and block types. */
public enum Material {
    AIR, STONE, MUSIC_DISC_13, MUSIC_DISC_CAT, MUSIC_DISC_BLOCKS, MUSIC_DISC_CHIRP, MUSIC_DISC_FAR, MUSIC_DISC_MALL,
    MUSIC_DISC_MELLOHI, MUSIC_DISC_STAL, MUSIC_DISC_STRAD, MUSIC_DISC_WARD, MUSIC_DISC_11, MUSIC_DISC_WAIT,
    MUSIC_DISC_PIGSTEP, MUSIC_DISC_OTHERSIDE;

    public boolean isRecord() {
        return name().startsWith("MUSIC_DISC_");
    }

    /**
     * Unlike Bukkit, this only upper-cases the name: no minecraft: prefix or space handling.
     */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
