// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {
    public abstract InventoryType getType();
}
