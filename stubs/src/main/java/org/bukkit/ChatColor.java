// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    /**
     * Declares fewer constants than Bukkit's ChatColor.
     */
    AQUA('b'), BOLD('l'), DARK_GRAY('8'), DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), RESET('r'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00A7" + code;
    }
}
