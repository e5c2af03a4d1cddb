// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private final Material type;
    private int amount;
    private String displayName;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Counts only a display name as meta, unlike Bukkit, where any non-empty meta counts.
     */
    public boolean hasItemMeta() {
        return displayName != null;
    }

    public ItemMeta getItemMeta() {
        Meta meta = new Meta();
        meta.displayName = displayName;
        return meta;
    }

    /**
     * A null meta throws here, unlike Bukkit, where null clears the meta.
     */
    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta.hasDisplayName() ? meta.getDisplayName() : null;
        return true;
    }

    public ItemStack clone() {
        try {
            return (ItemStack) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    private static class Meta implements ItemMeta {
        String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            displayName = name;
        }

        public boolean hasDisplayName() {
            return displayName != null;
        }
    }
}
