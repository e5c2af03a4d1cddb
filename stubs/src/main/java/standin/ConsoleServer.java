// Stand-in for the Minecraft server: it loads a plug-in jar or classes folder as a server does,
// then plays its commands, crafts and meals from console lines and prints what the plug-in does.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager, World, CommandSender {
    public final List<ShapedRecipe> recipes = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Human> players = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> commands;
    private final JavaPlugin plugin;
    private final PrintStream out;

    @SuppressWarnings("unchecked")
    public ConsoleServer(File jar, PrintStream out) throws Exception {
        this.out = out;
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        commands = (Map<String, Map<String, String>>) description.get("commands");
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                out.println("[" + name + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, logger);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File(args[0]), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.line(line);
            } catch (Exception e) {
                System.out.println("error: " + (e.getCause() == null ? e : e.getCause()));
            }
        }
        server.stop();
    }

    public void line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "join":
                players.put(words[1].toLowerCase(), new Human(words[1], players.size()));
                break;
            case "perm":
                human(words[1]).permissions.add(words[2]);
                break;
            case "eat":
                Human eater = human(words[1]);
                int slot = Integer.parseInt(words[2]);
                ItemStack food = eater.slots[slot];
                fire(new PlayerItemConsumeEvent(eater, food));
                food.setAmount(food.getAmount() - 1);
                if (food.getAmount() == 0)
                    eater.setItem(slot, null);
                break;
            case "craft":
                craft(human(words[1]), Arrays.copyOfRange(words, 2, 11));
                break;
            case "inv":
                Human owner = human(words[1]);
                for (int i = 0; i < owner.slots.length; i++) {
                    ItemStack stack = owner.slots[i];
                    if (stack != null)
                        out.println(owner.name + " " + i + ": " + stack.getAmount() + " " + (stack.hasItemMeta() ? stack.getItemMeta().getDisplayName() : stack.getType()));
                }
                break;
            default:
                if (words[0].startsWith("/"))
                    command(this, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
                else
                    command(getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    private void command(CommandSender sender, String label, String[] args) {
        String name = label.toLowerCase();
        Map<String, String> command = commands.get(name);
        if (command == null)
            sender.sendMessage("Unknown command: " + label);
        else if (!plugin.onCommand(sender, new Command(name) {}, label, args))
            sender.sendMessage(command.get("usage").replace("<command>", label));
    }

    private void craft(Human player, String[] grid) throws Exception {
        for (ShapedRecipe recipe : recipes) {
            if (fits(recipe, grid)) {
                CraftItemEvent event = new CraftItemEvent(recipe, new InventoryView() {
                    public InventoryType getType() {
                        return InventoryType.WORKBENCH;
                    }
                }, player);
                fire(event);
                if (!event.isCancelled())
                    player.setItem(player.firstEmpty(), recipe.getResult());
                return;
            }
        }
        out.println("No recipe for that grid");
    }

    /**
     * Matches only an exact, unshifted fit: shape row r, column c maps to grid cell 3r+c, and
     * cells outside the shape must be AIR. Bukkit also accepts a smaller shape placed elsewhere in
     * the grid.
     */
    private boolean fits(ShapedRecipe recipe, String[] grid) {
        String[] rows = recipe.getShape();
        for (int i = 0; i < 9; i++) {
            char key = i / 3 < rows.length && i % 3 < rows[i / 3].length() ? rows[i / 3].charAt(i % 3) : ' ';
            ItemStack ingredient = recipe.getIngredientMap().get(key);
            if (Material.valueOf(grid[i]) != (ingredient == null ? Material.AIR : ingredient.getType()))
                return false;
        }
        return true;
    }

    /**
     * Invokes only methods declared on the listener's own class, in reflection order and without
     * priorities. Bukkit also picks up inherited public handlers and orders them by priority.
     */
    private void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * A recipe that is not a ShapedRecipe throws ClassCastException here, unlike Bukkit, which
     * takes every recipe type.
     */
    public boolean addRecipe(Recipe recipe) {
        return recipes.add((ShapedRecipe) recipe);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * Matches the whole name, ignoring case; Bukkit's getPlayer also matches a name prefix.
     */
    public Player getPlayer(String name) {
        return human(name);
    }

    private Human human(String name) {
        return players.get(name.toLowerCase());
    }

    /**
     * The plugin argument is ignored, so no owner is recorded or checked, unlike Bukkit, which
     * refuses a disabled plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Prints the drop rather than spawning anything; the returned Item carries no state.
     */
    public Item dropItemNaturally(Location location, ItemStack item) {
        out.println("Dropped " + item.getAmount() + " " + item.getItemMeta().getDisplayName() + " at " + location);
        return new Item() {};
    }

    /**
     * Prints instead of exploding and always reports success.
     */
    public boolean createExplosion(Location location, float power) {
        out.println("Explosion at " + location + " of power " + power);
        return true;
    }

    public void sendMessage(String message) {
        out.println("[Console] " + message);
    }

    public boolean hasPermission(String name) {
        return true;
    }

    private class Human implements Player, PlayerInventory {
        final String name;
        final Location location;
        final Location eyes;
        final Set<String> permissions = new HashSet<>();
        final ItemStack[] slots = new ItemStack[36];

        Human(String name, int x) {
            this.name = name;
            location = new Location(ConsoleServer.this, x, 64, 0);
            eyes = new Location(ConsoleServer.this, x, 65.62, 0);
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String node) {
            return permissions.contains(node);
        }

        public String getDisplayName() {
            return name;
        }

        public void setFoodLevel(int value) {
            out.println(name + " food level " + value);
        }

        public void setSaturation(float value) {
            out.println(name + " saturation " + value);
        }

        /**
         * Only prints: health is not kept and no death follows, unlike Bukkit.
         */
        public void setHealth(double health) {
            out.println(name + " health " + health);
        }

        /**
         * force is ignored and nothing is applied; the effect is only printed.
         */
        public boolean addPotionEffect(PotionEffect effect, boolean force) {
            out.println(name + " effect " + effect.getType().getName() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
            return true;
        }

        /**
         * Location, volume and pitch are ignored; only the sound is printed.
         */
        public void playSound(Location location, Sound sound, float volume, float pitch) {
            out.println(name + " hears " + sound);
        }

        public void playEffect(Location location, Effect effect, int data) {
            out.println(name + " sees " + effect);
        }

        public Location getEyeLocation() {
            return eyes;
        }

        public Location getLocation() {
            return location;
        }

        public World getWorld() {
            return ConsoleServer.this;
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public int firstEmpty() {
            return Arrays.asList(slots).indexOf(null);
        }

        public void setItem(int index, ItemStack item) {
            slots[index] = item;
        }
    }
}
