/*
 * Runs the compiled plug-in end to end through ConsoleServer. Each test gets a server loaded from
 * target/classes, feeds it console lines (join, perm, player commands, craft, eat, inv) and
 * compares everything printed. All output lands in one byte buffer that play drains after each
 * batch, with chat colour codes stripped, so the expectations are plain text. The enable log is
 * read before any test line runs, and a test needing several clean servers calls start itself.
 */
package me.bralarex.spigot.baguetteremastered;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.ConsoleServer;

class baguetteTest {
    /**
     * Labels for the loops in the refusal and argument tests; the nodes for /baguette use the
     * prefix easybaguette, and the others use their own label.
     */
    private static final String[] COMMANDS = {"baguette", "ultrabaguette", "rottenbaguette", "kamikazebaguette"};
    /**
     * play empties this after reading, so each call returns only what its own lines printed.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;
    private String enabled;

    @BeforeEach
    void start() throws Exception {
        // The server takes the main class and the command table from the plugin.yml under
        // target/classes; autoflush makes each println reach the buffer at once.
        server = new ConsoleServer(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
        // With no lines, play only drains what loading and onEnable printed.
        enabled = play();
    }

    private String play(String... lines) throws Exception {
        for (String line : lines)
            server.line(line);
        // Drops each section sign together with the code character after it, so §bBaguette becomes
        // Baguette.
        String said = out.toString("UTF-8").replaceAll("\u00A7.", "");
        out.reset();
        return said;
    }

    private static String lines(String... lines) {
        // println ends every line, so the expected text ends with a newline too: lines("a", "b")
        // gives a, newline, b, newline.
        return String.join("\n", lines) + "\n";
    }

    @Test
    void enableRegistersRecipesAndListenerOnceAndDisableLogs() throws Exception {
        assertEquals(lines("[BaguetteRemastered] Le Baguette is ready for usage"), enabled);
        List<String> results = new ArrayList<>();
        // These names skip play, so they keep their colour codes, and the expected list builds
        // them from ChatColor; RottenBaguette is the one recipe that yields two.
        for (ShapedRecipe recipe : server.recipes)
            results.add(recipe.getResult().getAmount() + " " + recipe.getResult().getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("1 " + ChatColor.AQUA + "Baguette", "1 " + ChatColor.GOLD + ChatColor.BOLD + "UltraBaguette",
                "2 " + ChatColor.DARK_GRAY + ChatColor.BOLD + "RottenBaguette", "1 " + ChatColor.DARK_RED + ChatColor.BOLD + "KamikazeBaguette"), results);
        // One listener serves both crafting and eating; registering it twice would add a second
        // entry.
        assertEquals(1, server.listeners.size());
        // stop runs onDisable, and play with no lines then drains its log.
        server.stop();
        assertEquals(lines("[BaguetteRemastered] Y U NO Baguettes? D:"), play());
    }

    @Test
    void baguetteGivesToOneselfAndToAnother() throws Exception {
        // Alice joins first, so she stands at x 0 and Bob at x 1.
        play("join Alice", "join Bob", "perm Alice easybaguette.give", "perm Alice easybaguette.giveplayer");
        // Each gift takes the receiver's lowest empty slot, so Alice's two land in slots 0 and 1
        // and Bob's in his 0 and 1; a trailing number sets the amount, otherwise one is given.
        assertEquals(lines("[Alice] [Baguette] You gave yourself a Baguette",
                "[Alice] [Baguette] You gave yourself some Baguettes",
                "[Alice] [Baguette] You gave a Baguette to Bob",
                "[Bob] [Baguette] Alice gave a Baguette to you",
                "[Alice] [Baguette] You gave some Baguette to Bob",
                "[Bob] [Baguette] Alice gave some Baguettes to you",
                "Alice 0: 1 Baguette", "Alice 1: 5 Baguette", "Bob 0: 1 Baguette", "Bob 1: 3 Baguette"),
                play("Alice /baguette", "Alice /baguette 5", "Alice /baguette Bob", "Alice /baguette Bob 3", "inv Alice", "inv Bob"));
    }

    @Test
    void otherBaguettesGiveToOneselfAndToAnother() throws Exception {
        for (String name : new String[] {"UltraBaguette", "RottenBaguette", "KamikazeBaguette"}) {
            String command = name.toLowerCase();
            // A fresh server each round keeps inventories and nodes from the previous baguette
            // out; the first round replaces the server built by @BeforeEach.
            start();
            String said = play("join Alice", "join Bob", "perm Alice " + command + ".give", "perm Alice " + command + ".giveplayer",
                    "Alice /" + command, "Alice /" + command + " 5", "Alice /" + command + " Bob", "Alice /" + command + " Bob 3");
            // Only the message pattern is checked (two self gifts, then two sender and receiver
            // pairs), since the wording differs per baguette; said is shown on failure.
            assertTrue(said.matches("(\\[Alice] \\[Baguette] You gave yourself .*\n){2}(\\[Alice] \\[Baguette] You gave .* to Bob\n\\[Bob] \\[Baguette] Alice gave .* to you\n){2}"), said);
            assertEquals(lines("Alice 0: 1 " + name, "Alice 1: 5 " + name, "Bob 0: 1 " + name, "Bob 1: 3 " + name), play("inv Alice", "inv Bob"));
        }
    }

    @Test
    void eatingEachBaguetteGivesItsEffects() throws Exception {
        // These four commands fill slots 0 to 3 in this order.
        play("join Alice", "perm Alice easybaguette.give", "perm Alice ultrabaguette.give", "perm Alice rottenbaguette.give", "perm Alice kamikazebaguette.give",
                "Alice /baguette", "Alice /ultrabaguette", "Alice /rottenbaguette", "Alice /kamikazebaguette");
        // eat fires the consume event for a slot and then removes one item; each expected line is
        // one player call the plug-in made, in order.
        assertEquals(lines("Alice food level 20", "Alice saturation 20.0", "Alice effect ABSORPTION 600 ticks, amplifier 1",
                "Alice hears BLOCK_PORTAL_TRAVEL", "Alice sees ENDER_SIGNAL"), play("eat Alice 0"));
        assertEquals(lines("Alice food level 20", "Alice saturation 20.0", "Alice effect HEALTH_BOOST 800 ticks, amplifier 1",
                "Alice effect JUMP 2000 ticks, amplifier 2", "Alice effect REGENERATION 600 ticks, amplifier 4",
                "Alice effect DAMAGE_RESISTANCE 1000 ticks, amplifier 1", "Alice effect WATER_BREATHING 3000 ticks, amplifier 1",
                "Alice hears ENTITY_VILLAGER_YES", "Alice sees CLICK1"), play("eat Alice 1"));
        assertEquals(lines("Alice food level 10", "Alice saturation 0.0", "Alice effect WITHER 300 ticks, amplifier 1",
                "Alice effect SLOW 700 ticks, amplifier 1", "Alice hears ENTITY_WITHER_SPAWN", "Alice sees MOBSPAWNER_FLAMES"), play("eat Alice 2"));
        // The explosion is at Alice's feet, 0.0,64.0,0.0, because she joined first and so stands
        // at x 0.
        assertEquals(lines("Alice health 0.0", "Explosion at 0.0,64.0,0.0 of power 4.0", "Alice sees SMOKE", "Alice hears ENTITY_ENDERDRAGON_DEATH"),
                play("eat Alice 3"));
    }

    @Test
    void craftingNeedsTheCraftNode() throws Exception {
        // Each entry holds the node that allows the craft, the grid's middle row and the item name
        // used in the refusal.
        String[][] crafts = {
                {"easybaguette.craft", "SUGAR MILK_BUCKET SUGAR", "delicious Baguette"},
                {"ultrabaguette.craft", "DIAMOND GOLDEN_APPLE DIAMOND", "an delicious Ultra Baguette"},
                {"rottenbaguette.craft", "SPIDER_EYE FERMENTED_SPIDER_EYE SPIDER_EYE", "a disgusting Rotten Baguette"},
                {"kamikazebaguette.craft", "WHEAT TNT WHEAT", "a dangerous Kamikaze Baguette!"}};
        play("join Alice");
        for (String[] craft : crafts) {
            // Nine words in row order: a wheat row, the recipe's own middle row, then a wheat row.
            String grid = "craft Alice WHEAT WHEAT WHEAT " + craft[1] + " WHEAT WHEAT WHEAT";
            // Without the node the plug-in cancels the craft and explains why, so no item is
            // added.
            assertEquals(lines("[Alice] [Baguette] You have to permission to bake " + craft[2]), play(grid));
            // With the node the same grid crafts silently, and the result takes the next empty
            // slot.
            assertEquals("", play("perm Alice " + craft[0], grid));
        }
        assertEquals(lines("Alice 0: 1 Baguette", "Alice 1: 1 UltraBaguette", "Alice 2: 2 RottenBaguette", "Alice 3: 1 KamikazeBaguette"), play("inv Alice"));
    }

    @Test
    void consoleGetsNoBaguetteButTheLogLine() throws Exception {
        // A console sender is refused through the plug-in's logger, so the line has the
        // [BaguetteRemastered] prefix rather than the [Console] prefix that sendMessage adds.
        assertEquals(lines("[BaguetteRemastered] No player, no baguettes!"), play("/baguette"));
    }

    @Test
    void missingNodesAreAnswered() throws Exception {
        play("join Alice", "join Bob");
        for (String command : COMMANDS) {
            // The bare and amount-only forms need the self node, and the forms naming Bob need the
            // other-player node; inv prints nothing, so no item was given.
            assertEquals(lines("[Alice] [Baguette] You don't have permission to baguette yourself",
                    "[Alice] [Baguette] You don't have permission to baguette yourself",
                    "[Alice] [Baguette] You don't have permission to baguette someone",
                    "[Alice] [Baguette] You don't have permission to baguette someone"),
                    play("Alice /" + command, "Alice /" + command + " 5", "Alice /" + command + " Bob", "Alice /" + command + " Bob 5", "inv Alice", "inv Bob"));
        }
    }

    @Test
    void wrongArgumentsAreAnswered() throws Exception {
        // Only the give-to-others nodes are granted, since every form below names a target.
        play("join Alice", "join Bob", "perm Alice easybaguette.giveplayer", "perm Alice ultrabaguette.giveplayer",
                "perm Alice rottenbaguette.giveplayer", "perm Alice kamikazebaguette.giveplayer");
        for (String command : COMMANDS) {
            // An unknown target fails with or without an amount, and a non-number amount is
            // reported. A third argument makes the plug-in return false, so the server prints the
            // plugin.yml usage with the label filled in.
            assertEquals(lines("[Alice] [Baguette] Baguette target not found", "[Alice] [Baguette] Baguette target not found",
                    "[Alice] [Baguette] Le ammount is not a number", "[Alice] /" + command + " [player] [amount]"),
                    play("Alice /" + command + " Nobody", "Alice /" + command + " Nobody 5", "Alice /" + command + " Bob x",
                            "Alice /" + command + " Bob 5 6", "inv Bob"));
        }
    }

    @Test
    void fullInventoryDropsTheStackAtTheFeet() throws Exception {
        play("join Alice", "perm Alice easybaguette.give", "perm Alice ultrabaguette.give", "perm Alice rottenbaguette.give", "perm Alice kamikazebaguette.give");
        for (int i = 0; i < 36; i++)
            play("Alice /baguette");
        for (String name : new String[] {"Baguette", "UltraBaguette", "RottenBaguette", "KamikazeBaguette"})
            assertTrue(play("Alice /" + name.toLowerCase() + " 7").startsWith("Dropped 7 " + name + " at 0.0,64.0,0.0\n"));
    }
}
