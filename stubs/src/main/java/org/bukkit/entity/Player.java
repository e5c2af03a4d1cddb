// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Declares far fewer methods and supertypes than Bukkit's Player interface.
 */
public interface Player extends HumanEntity, CommandSender {
    String getDisplayName();

    void setFoodLevel(int value);

    void setSaturation(float value);

    void setHealth(double health);

    boolean addPotionEffect(PotionEffect effect, boolean force);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playEffect(Location location, Effect effect, int data);

    Location getEyeLocation();

    Location getLocation();

    World getWorld();

    PlayerInventory getInventory();
}
