// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
    Item dropItemNaturally(Location location, ItemStack item);

    boolean createExplosion(Location location, float power);
}
