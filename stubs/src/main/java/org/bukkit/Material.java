// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit;

public enum Material {
    SADDLE, IRON_BARDING, GOLD_BARDING, DIAMOND_BARDING
}
