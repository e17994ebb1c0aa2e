// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package net.minecraft.server.v1_7_R1;

public class GenericAttributes {

    // movement speed
    public static final String d = "movementSpeed";

}
