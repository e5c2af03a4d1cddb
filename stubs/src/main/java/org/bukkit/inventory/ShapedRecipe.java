// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private String[] rows = {};
    private final Map<Character, ItemStack> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result.clone();
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    /**
     * Accepts any key, unlike Bukkit, which rejects a symbol that does not appear in the shape.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, new ItemStack(ingredient, 1));
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    public Map<Character, ItemStack> getIngredientMap() {
        return ingredients;
    }

    public ItemStack getResult() {
        return result.clone();
    }
}
