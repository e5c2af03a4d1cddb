// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private Logger logger;

    /**
     * Sets only the server and logger, unlike Bukkit's internal init, which also takes the loader,
     * description, data folder and class loader.
     */
    public final void init(Server server, Logger logger) {
        this.server = server;
        this.logger = logger;
    }

    public final Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
