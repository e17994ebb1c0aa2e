// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world;
    }

}
