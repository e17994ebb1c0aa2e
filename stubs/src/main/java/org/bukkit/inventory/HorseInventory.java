// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

public class HorseInventory {

    public ItemStack saddle, armor;

    public void setSaddle(ItemStack saddle) {
        this.saddle = saddle;
    }

    public void setArmor(ItemStack armor) {
        this.armor = armor;
    }

}
