// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Effect {
    ENDER_SIGNAL, CLICK1, MOBSPAWNER_FLAMES, SMOKE
}
