// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound {
    BLOCK_PORTAL_TRAVEL, ENTITY_VILLAGER_YES, ENTITY_WITHER_SPAWN, ENTITY_ENDERDRAGON_DEATH
}
