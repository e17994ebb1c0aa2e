// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit;

public class Location {

    public final World world;
    public final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }

}
