// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse {

    enum Variant { HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE }

    enum Color { WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN }

    void setOwner(Player owner);

    void setTamed(boolean tamed);

    void setVariant(Variant variant);

    void setColor(Color color);

    HorseInventory getInventory();

    double getMaxHealth();

    void setMaxHealth(double amount);

    void setHealth(double health);

    void setJumpStrength(double strength);

    void setCustomName(String name);

}
