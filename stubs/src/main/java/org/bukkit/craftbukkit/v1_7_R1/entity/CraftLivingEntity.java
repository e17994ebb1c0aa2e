// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import net.minecraft.server.v1_7_R1.EntityInsentient;
import org.bukkit.Location;

public class CraftLivingEntity {

    public final Location location;
    private final EntityInsentient handle = new EntityInsentient();

    public CraftLivingEntity(Location location) {
        this.location = location;
    }

    public EntityInsentient getHandle() {
        return handle;
    }

}
