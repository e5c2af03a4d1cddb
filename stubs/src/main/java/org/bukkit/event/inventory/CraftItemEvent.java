// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent {
    private final Recipe recipe;
    private final InventoryView view;
    private final HumanEntity whoClicked;
    private boolean cancelled;

    /**
     * Takes the clicker directly, unlike Bukkit, whose constructor takes slot, click and action
     * details and reads the clicker from the view.
     */
    public CraftItemEvent(Recipe recipe, InventoryView view, HumanEntity whoClicked) {
        this.recipe = recipe;
        this.view = view;
        this.whoClicked = whoClicked;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public InventoryView getView() {
        return view;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
