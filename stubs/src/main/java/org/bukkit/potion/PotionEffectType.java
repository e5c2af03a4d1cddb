// Stand-in for the Bukkit server API.
package org.bukkit.potion;

/**
 * Holds just eight types and has no getByName lookup, which Bukkit's class has.
 */
public abstract class PotionEffectType {
    public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION") {};
    public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE") {};
    public static final PotionEffectType HEALTH_BOOST = new PotionEffectType("HEALTH_BOOST") {};
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP") {};
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION") {};
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {};
    public static final PotionEffectType WATER_BREATHING = new PotionEffectType("WATER_BREATHING") {};
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER") {};

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
