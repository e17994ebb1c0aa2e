// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

}
