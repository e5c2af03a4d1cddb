// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, BREAD, WHEAT, SUGAR, MILK_BUCKET, DIAMOND, GOLDEN_APPLE, SPIDER_EYE, FERMENTED_SPIDER_EYE, TNT
}
