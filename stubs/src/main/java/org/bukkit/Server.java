// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
    boolean addRecipe(Recipe recipe);

    PluginManager getPluginManager();

    Player getPlayer(String name);
}
