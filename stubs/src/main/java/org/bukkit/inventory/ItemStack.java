// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    public final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }

}
