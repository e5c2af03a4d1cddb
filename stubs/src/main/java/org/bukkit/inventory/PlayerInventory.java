// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public interface PlayerInventory {
    int firstEmpty();

    void setItem(int index, ItemStack item);
}
