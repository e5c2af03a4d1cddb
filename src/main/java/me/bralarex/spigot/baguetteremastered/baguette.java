/*
 * Adds four named variants of bread to the server. Each is an ordinary bread stack told apart only
 * by a coloured display name. onEnable puts that name on shaped crafting results, and the give
 * helpers put it on stacks handed out by the four commands. The consume and craft handlers rebuild
 * the same four name strings and compare them with equalsIgnoreCase, so every copy must stay
 * identical for recognition, effects and craft permissions to work. onCommand checks permissions,
 * resolves targets and amounts through isammount, then calls the matching give helper; eating a
 * named stack applies its effects, and crafting one is cancelled without the matching craft
 * permission.
 */
package me.bralarex.spigot.baguetteremastered;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class baguette extends JavaPlugin implements Listener {

    /**
     * Chat tag put before every player message. Messages that add RESET or a colour after it drop
     * the bold dark green; text appended directly keeps it.
     */
    String prefix = ChatColor.DARK_GREEN+""+ChatColor.BOLD + "[Baguette] ";

    /**
     * Registers all four recipes and the listener on startup. Each recipe result is a bread stack
     * whose display name is the only marker the handlers later match on.
     */
    public void onEnable() {

        ItemStack Baguette = new ItemStack(Material.BREAD, 1);
        ItemMeta bg = Baguette.getItemMeta();
        bg.setDisplayName(ChatColor.AQUA + "Baguette");
        Baguette.setItemMeta(bg);
        // 3x3 grid with wheat across the top and bottom rows and sugar, milk bucket, sugar in the
        // middle. The Ultra and Rotten recipes reuse this layout and differ only in the middle
        // row. A 3x3 shape can only be made in a crafting table, not in the player's 2x2 grid.
        ShapedRecipe baguetteRecipe = new ShapedRecipe(Baguette)
                .shape("www","zmz","www")
                .setIngredient('w', Material.WHEAT)
                .setIngredient('z', Material.SUGAR)
                .setIngredient('m', Material.MILK_BUCKET);
        getServer().addRecipe(baguetteRecipe);

        ItemStack UltraBaguette = new ItemStack(Material.BREAD, 1);
        ItemMeta ubg = UltraBaguette.getItemMeta();
        ubg.setDisplayName(ChatColor.GOLD+""+ChatColor.BOLD + "UltraBaguette");
        UltraBaguette.setItemMeta(ubg);
        ShapedRecipe ubaguetteRecipe = new ShapedRecipe(UltraBaguette)
                .shape("www","zmz","www")
                .setIngredient('w', Material.WHEAT)
                .setIngredient('z', Material.DIAMOND)
                .setIngredient('m', Material.GOLDEN_APPLE);
        getServer().addRecipe(ubaguetteRecipe);

        // The only recipe that yields two items per craft; the give helper does not follow this
        // count and produces whatever amount it is passed.
        ItemStack RottenBaguette = new ItemStack(Material.BREAD, 2);
        ItemMeta rbg = RottenBaguette.getItemMeta();
        rbg.setDisplayName(ChatColor.DARK_GRAY+""+ChatColor.BOLD + "RottenBaguette");
        RottenBaguette.setItemMeta(rbg);
        ShapedRecipe rottenRecipe = new ShapedRecipe(RottenBaguette)
                .shape("www","zmz","www")
                .setIngredient('w', Material.WHEAT)
                .setIngredient('z', Material.SPIDER_EYE)
                .setIngredient('m', Material.FERMENTED_SPIDER_EYE);
        getServer().addRecipe(rottenRecipe);
        // Makes onBaguetteSnacken and onCraftItem receive events; its place among the recipe calls
        // does not affect them.
        getServer().getPluginManager().registerEvents(this, this);

        ItemStack KamikazeBaguette = new ItemStack(Material.BREAD, 1);
        ItemMeta kbg = KamikazeBaguette.getItemMeta();
        kbg.setDisplayName(ChatColor.DARK_RED+""+ChatColor.BOLD + "KamikazeBaguette");
        KamikazeBaguette.setItemMeta(kbg);
        // Eight wheat ringed around a single TNT in the centre.
        ShapedRecipe kamikazeRecipe = new ShapedRecipe(KamikazeBaguette)
                .shape("www","wzw","www")
                .setIngredient('w', Material.WHEAT)
                .setIngredient('z', Material.TNT);
        getServer().addRecipe(kamikazeRecipe);
        getLogger().info("Le Baguette is ready for usage");
    }

    public void onDisable(){
        getLogger().info( "Y U NO Baguettes? D:");
    }

    /**
     * Handles the four commands with one argument scheme. No arguments gives one item to the
     * sender; one argument is either an amount for the sender or a player name for a single item;
     * two arguments are a player name and an amount. Each command checks its own .give or
     * .giveplayer node. It returns false only for three or more arguments, and every other path
     * returns true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and other non-player senders get only a log line; returning true keeps Bukkit
        // from also printing the usage text.
        if (!(sender instanceof Player)) {
            getLogger().info("No player, no baguettes!");
            return true;
        }

        Player p = (Player) sender;

        // Example: '/baguette' gives the sender one, '/baguette 5' gives the sender five,
        // '/baguette <name>' gives that player one, and '/baguette <name> 5' gives that player
        // five.
        if (cmd.getName().equalsIgnoreCase("baguette")) {
            if (args.length == 0) {
                if (p.hasPermission("easybaguette.give")) {
                    givebaguette(p, 1);
                    p.sendMessage(prefix + ChatColor.RESET + "You gave yourself a Baguette");
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
            } else if (args.length == 1) {
                // A first argument made only of digits, above zero and within the int range, is an
                // amount for the sender; anything else is treated as a player name. A minus sign is
                // not a digit, so "-5" is looked up as a player name.
                if (isammount(args[0])) {
                    if (p.hasPermission("easybaguette.give")) {
                        // Integer.valueOf cannot throw here, because isammount already required
                        // only digits with a positive int value.
                        givebaguette(p, Integer.valueOf(args[0]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave yourself some Baguettes");
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
                } else {
                    if (p.hasPermission("easybaguette.giveplayer")) {
                        // Only online players are found; a name of someone not online yields null
                        // and the not-found message.
                        Player target = getServer().getPlayer(args[0]);
                        if (target == null) {
                            p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                        } else {
                            givebaguette(target, 1);
                            // No colour follows the prefix, so this line stays bold dark green,
                            // unlike the RESET messages above.
                            p.sendMessage(prefix + "You gave a Baguette to " + target.getDisplayName());
                            target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave a Baguette to you");
                        }
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
                }
            } else if (args.length == 2) {
                // Checks run in a fixed order: permission, then target lookup, then amount. So
                // '/baguette nobody abc' reports the missing target rather than the bad amount,
                // and nothing is given unless all three pass.
                if (p.hasPermission("easybaguette.giveplayer")) {
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null) {
                        p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                    } else {
                        if (!isammount(args[1])) {
                            // A bad amount for a found target, such as '0' or 'abc', ends here
                            // with nothing given.
                            p.sendMessage(prefix + ChatColor.RED + "Le ammount is not a number");
                            return true;
                        }
                        givebaguette(target, Integer.valueOf(args[1]));
                        p.sendMessage(prefix + "You gave some Baguette to " + target.getDisplayName());
                        target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave some Baguettes to you");
                    }
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
            } else {
                // With three or more arguments, returning false makes Bukkit show the command's
                // usage text from the plugin description.
                return false;
            }
            return true;
        }

        // Same argument layout as /baguette, with permission nodes under "ultrabaguette".
        if (cmd.getName().equalsIgnoreCase("ultrabaguette")) {
            if (args.length == 0) {
                if (p.hasPermission("ultrabaguette.give")) {
                    giveultrabaguette(p, 1);
                    p.sendMessage(prefix + ChatColor.RESET + "You gave yourself an Ultra Baguette");
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
            } else if (args.length == 1) {
                // '0' fails isammount, so '/ultrabaguette 0' is treated as a player name and is
                // checked against ultrabaguette.giveplayer rather than .give.
                if (isammount(args[0])) {
                    if (p.hasPermission("ultrabaguette.give")) {
                        giveultrabaguette(p, Integer.valueOf(args[0]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave yourself some Ultra Baguettes");
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
                } else {
                    if (p.hasPermission("ultrabaguette.giveplayer")) {
                        Player target = getServer().getPlayer(args[0]);
                        if (target == null) {
                            p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                        } else {
                            giveultrabaguette(target, 1);
                            p.sendMessage(prefix + ChatColor.RESET + "You gave a UltraBaguette to " + ChatColor.GREEN + target.getDisplayName());
                            target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave a UltraBaguette to you");
                        }
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
                }
            } else if (args.length == 2) {
                if (p.hasPermission("ultrabaguette.giveplayer")) {
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null) {
                        p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                    } else {
                        if (!isammount(args[1])) {
                            p.sendMessage(prefix + ChatColor.RED + "Le ammount is not a number");
                            return true;
                        }
                        giveultrabaguette(target, Integer.valueOf(args[1]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave some UltraBaguette to " + ChatColor.GREEN + target.getDisplayName());
                        target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave some Ultra Baguettes to you");
                    }
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
            } else {
                return false;
            }
            return true;
        }

        // Follows the /baguette layout with rottenbaguette.* nodes; the give helper hands out
        // exactly the requested count, independent of the recipe's two per craft.
        if (cmd.getName().equalsIgnoreCase("rottenbaguette")) {
            if (args.length == 0) {
                if (p.hasPermission("rottenbaguette.give")) {
                    giverottenbaguette(p, 1);
                    p.sendMessage(prefix + ChatColor.RESET + "You gave yourself a Rotten Baguette");
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
            } else if (args.length == 1) {
                if (isammount(args[0])) {
                    if (p.hasPermission("rottenbaguette.give")) {
                        giverottenbaguette(p, Integer.valueOf(args[0]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave yourself some Rotten Baguettes");
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
                } else {
                    if (p.hasPermission("rottenbaguette.giveplayer")) {
                        Player target = getServer().getPlayer(args[0]);
                        if (target == null) {
                            p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                        } else {
                            giverottenbaguette(target, 1);
                            p.sendMessage(prefix + ChatColor.RESET + "You gave a Rotten Baguette to " + ChatColor.GREEN + target.getDisplayName());
                            target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave a Rotten Baguette to you");
                        }
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
                }
            } else if (args.length == 2) {
                if (p.hasPermission("rottenbaguette.giveplayer")) {
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null) {
                        p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                    } else {
                        if (!isammount(args[1])) {
                            p.sendMessage(prefix + ChatColor.RED + "Le ammount is not a number");
                            return true;
                        }
                        giverottenbaguette(target, Integer.valueOf(args[1]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave some Rotten Baguettes to " + ChatColor.GREEN + target.getDisplayName());
                        target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave some Rotten Baguettes to you");
                    }
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
            } else {
                return false;
            }
            return true;
        }

        // Follows the same layout with kamikazebaguette.* nodes; a player with .giveplayer can
        // place this item in another player's inventory.
        if (cmd.getName().equalsIgnoreCase("kamikazebaguette")) {
            if (args.length == 0) {
                if (p.hasPermission("kamikazebaguette.give")) {
                    givekamikazebaguette(p, 1);
                    p.sendMessage(prefix + ChatColor.RESET + "You gave yourself a Kamikaze Baguette");
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
            } else if (args.length == 1) {
                if (isammount(args[0])) {
                    if (p.hasPermission("kamikazebaguette.give")) {
                        givekamikazebaguette(p, Integer.valueOf(args[0]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave yourself some Kamikaze Baguettes");
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette yourself");
                } else {
                    if (p.hasPermission("kamikazebaguette.giveplayer")) {
                        Player target = getServer().getPlayer(args[0]);
                        if (target == null) {
                            p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                        } else {
                            givekamikazebaguette(target, 1);
                            p.sendMessage(prefix + ChatColor.RESET + "You gave a kamikaze Baguette to " + ChatColor.GREEN + target.getDisplayName());
                            target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave a Kamikaze Baguette to you");
                        }
                    } else
                        p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
                }
            } else if (args.length == 2) {
                if (p.hasPermission("kamikazebaguette.giveplayer")) {
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null) {
                        p.sendMessage(prefix + ChatColor.YELLOW + "Baguette target not found");
                    } else {
                        if (!isammount(args[1])) {
                            p.sendMessage(prefix + ChatColor.RED + "Le ammount is not a number");
                            return true;
                        }
                        givekamikazebaguette(target, Integer.valueOf(args[1]));
                        p.sendMessage(prefix + ChatColor.RESET + "You gave some Kamikaze Baguettes to " + ChatColor.GREEN + target.getDisplayName());
                        target.sendMessage(prefix + ChatColor.GREEN + p.getDisplayName() + ChatColor.RESET + " gave some Kamikaze Baguettes to you");
                    }
                } else
                    p.sendMessage(prefix + ChatColor.RED + "You don't have permission to baguette someone");
            } else {
                return false;
            }
            return true;
        }
        // Reached only for a command name outside the four above; it is accepted without any
        // message.
        return true;
    }

    /**
     * Only adds effects: the event is never cancelled, so the bread is still eaten. Each variant
     * is recognised by its exact coloured display name, and plain bread or bread with any other
     * name passes through untouched.
     */
    @EventHandler
    private void onBaguetteSnacken(PlayerItemConsumeEvent event) {
        ItemStack item = event.getItem();
        Player p = event.getPlayer();

        // The type and meta checks come first, so the getDisplayName calls below only run on bread
        // that carries a custom name.
        if ( item.getType().equals(Material.BREAD) && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
            if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Baguette")) {
                // Fills hunger to its maximum of 20 and saturation to 20, which the game caps at
                // the food level.
                p.setFoodLevel(20);
                p.setSaturation(20.0F);
                // Durations are in ticks at 20 per second and amplifiers count from 0, so 600 with
                // amplifier 1 is Absorption II for 30 seconds. The true flag forces the effect on
                // over an existing one of the same type.
                p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 600, 1), true);
                // Player.playSound and playEffect reach only this player; others nearby neither
                // hear nor see them.
                p.playSound(p.getEyeLocation(), Sound.BLOCK_PORTAL_TRAVEL, 1.0F, 1.0F);
                p.playEffect(p.getEyeLocation(), Effect.ENDER_SIGNAL, 0);
            }
            if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "" + ChatColor.BOLD + "UltraBaguette")) {
                p.setFoodLevel(20);
                p.setSaturation(20.0F);
                // Health Boost II for 40 seconds; the following lines add Jump Boost III for 100
                // seconds, Regeneration V for 30, Resistance II for 50 and Water Breathing II for
                // 150.
                p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 800, 1), true);
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 2), true);
                p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 600, 4), true);
                p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000, 1), true);
                p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 3000, 1), true);
                p.playSound(p.getEyeLocation(), Sound.ENTITY_VILLAGER_YES, 1.0F, 1.0F);
                p.playEffect(p.getEyeLocation(), Effect.CLICK1, 0);
            }
            if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "RottenBaguette")) {
                // Sets hunger to 10, half the bar, and clears saturation whatever the player had
                // before, so eating this can lower the hunger level.
                p.setFoodLevel(10);
                p.setSaturation(0.0F);
                // Wither II for 15 seconds, then Slowness II for 35.
                p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 300, 1), true);
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 700, 1), true);
                p.playSound(p.getEyeLocation(), Sound.ENTITY_WITHER_SPAWN, 1.0F, 1.0F);
                p.playEffect(p.getEyeLocation(), Effect.MOBSPAWNER_FLAMES, 0);
            }

            if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "KamikazeBaguette")) {
                // Kills the player first, then sets off an explosion of power 4, the strength of
                // primed TNT, at where they stood; the blast can also hurt nearby players and
                // break blocks.
                p.setHealth(0);
                p.getWorld().createExplosion(p.getLocation(), 4.0F);
                p.playEffect(p.getLocation(), Effect.SMOKE, 10);
                p.playSound(p.getEyeLocation(), Sound.ENTITY_ENDERDRAGON_DEATH, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Permission gate for crafting. Cancelling the event stops the result from being taken.
     */
    @EventHandler
    private void onCraftItem(CraftItemEvent event) {
        // Only crafting-table views are checked; all four recipes are 3x3 and so cannot appear in
        // the player's own 2x2 grid.
        if (!event.getView().getType().equals(InventoryType.WORKBENCH))
            return;
        // getWhoClicked returns a HumanEntity, and this cast takes it to be a Player.
        Player p = (Player) event.getWhoClicked();
        // Results without a custom name, such as those of every vanilla recipe, leave here before
        // any name comparison.
        if (!event.getRecipe().getResult().hasItemMeta() || !event.getRecipe().getResult().getItemMeta().hasDisplayName()) {
            return;
        }
        // Each name test is a separate if rather than else-if; since the four names differ, at
        // most one of them matches a given result.
        if (event.getRecipe().getResult().getItemMeta().getDisplayName().equalsIgnoreCase("" + ChatColor.AQUA + "Baguette")) {
            if (!p.hasPermission("easybaguette.craft")) {
                event.setCancelled(true);
                p.sendMessage(prefix + ChatColor.RED + "You have to permission to bake delicious Baguette");
            }
        }
        if (event.getRecipe().getResult().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "" + ChatColor.BOLD + "UltraBaguette")) {
            if (!p.hasPermission("ultrabaguette.craft")) {
                event.setCancelled(true);
                p.sendMessage(prefix + ChatColor.RED + "You have to permission to bake an delicious Ultra Baguette");
            }
        }
        if (event.getRecipe().getResult().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "RottenBaguette")) {
            if (!p.hasPermission("rottenbaguette.craft")) {
                event.setCancelled(true);
                p.sendMessage(prefix + ChatColor.RED + "You have to permission to bake a disgusting Rotten Baguette");
            }
        }
        if (event.getRecipe().getResult().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "" + ChatColor.BOLD + "KamikazeBaguette")) {
            if (!p.hasPermission("kamikazebaguette.craft")) {
                event.setCancelled(true);
                p.sendMessage(prefix + ChatColor.RED + "You have to permission to bake a dangerous Kamikaze Baguette!");
            }
        }
    }

    /**
     * Builds one stack of the requested size with the Baguette name and puts it in the first empty
     * slot, or drops it at the player's feet when no slot is free. It never merges into existing
     * Baguette stacks, and the amount is used as given for that single stack without splitting it.
     */
    void givebaguette(Player player,Integer ammount){
        ItemStack Baguette = new ItemStack(Material.BREAD, ammount);
        ItemMeta bg = Baguette.getItemMeta();
        bg.setDisplayName(ChatColor.AQUA + "Baguette");
        Baguette.setItemMeta(bg);
        // firstEmpty returns -1 when no slot is free; dropItemNaturally then spawns the item at
        // the player's location with a small random offset.
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItemNaturally(player.getLocation(), Baguette);
        } else {
            // firstEmpty is called again here; with nothing changing the inventory in between, it
            // returns the same slot tested above.
            player.getInventory().setItem(player.getInventory().firstEmpty(), Baguette.clone());
        }
    }

    /**
     * Same placement rules as givebaguette, with the UltraBaguette name that onBaguetteSnacken and
     * onCraftItem look for.
     */
    void giveultrabaguette(Player player,Integer ammount) {
        ItemStack UltraBaguette = new ItemStack(Material.BREAD, ammount);
        ItemMeta ubg = UltraBaguette.getItemMeta();
        ubg.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "UltraBaguette");
        UltraBaguette.setItemMeta(ubg);
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItemNaturally(player.getLocation(), UltraBaguette);
        } else {
            player.getInventory().setItem(player.getInventory().firstEmpty(), UltraBaguette.clone());
        }
    }

    /**
     * Same placement rules as givebaguette, with the RottenBaguette name; one call gives exactly
     * the amount passed.
     */
    void giverottenbaguette(Player player,Integer ammount){
        ItemStack RottenBaguette = new ItemStack(Material.BREAD, ammount);
        ItemMeta rbg = RottenBaguette.getItemMeta();
        rbg.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "RottenBaguette");
        RottenBaguette.setItemMeta(rbg);
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItemNaturally(player.getLocation(), RottenBaguette);
        } else {
            player.getInventory().setItem(player.getInventory().firstEmpty(), RottenBaguette.clone());
        }
    }

    /**
     * Same placement rules as givebaguette, with the KamikazeBaguette name that makes eating the
     * item kill the player.
     */
    void givekamikazebaguette(Player player,Integer ammount){
        ItemStack KamikazeBaguette = new ItemStack(Material.BREAD, ammount);
        ItemMeta kbg = KamikazeBaguette.getItemMeta();
        kbg.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "KamikazeBaguette");
        KamikazeBaguette.setItemMeta(kbg);
        if (player.getInventory().firstEmpty() == -1) {
            player.getWorld().dropItemNaturally(player.getLocation(), KamikazeBaguette);
        } else {
            player.getInventory().setItem(player.getInventory().firstEmpty(), KamikazeBaguette.clone());
        }
    }

    /**
     * Accepts a string only when every character is a digit and its int value is above zero.
     * NumberUtils.toInt returns 0 for text it cannot parse, so a digit string too big for an int,
     * such as '9999999999', becomes 0 and is rejected along with '0' and '00'. A null string fails
     * isNumeric.
     */
    boolean isammount(String arg) {
        return StringUtils.isNumeric(arg) && NumberUtils.toInt(arg) > 0;
    }
}
