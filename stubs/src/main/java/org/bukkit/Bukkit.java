// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public final class Bukkit {

    // the online players and the loaded worlds, by name
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, World> worlds = new HashMap<>();

    public static Player getPlayerExact(String name) {
        return players.get(name);
    }

    public static World getWorld(String name) {
        return worlds.get(name);
    }

}
