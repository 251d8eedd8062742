// Bukkit API stand-in.
package org.bukkit.inventory;

/** What a player carries. */
public interface PlayerInventory {
    ItemStack getItemInMainHand();
}
