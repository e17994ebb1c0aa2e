// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import org.bukkit.Location;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.HorseInventory;

// A spawned horse. A value left null was never set, so it stays as the horse spawned.
public class CraftHorse extends CraftLivingEntity implements Horse {

    public Player owner;
    public boolean tamed;
    public Variant variant;
    public Color color;
    public final HorseInventory inventory = new HorseInventory();
    public Double health, jumpStrength;
    // the default of every living entity; the real server rolls a horse's between 15 and 30
    public double maxHealth = 20;
    public String customName;

    public CraftHorse(Location location) {
        super(location);
    }

    /**
     * This stub only stores the owner, while the real CraftHorse also tames the horse when given
     * an owner and untames it when given null.
     */
    public void setOwner(Player owner) {
        this.owner = owner;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public HorseInventory getInventory() {
        return inventory;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double amount) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        this.maxHealth = amount;
    }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
        }
        this.health = health;
    }

    public void setJumpStrength(double strength) {
        if (strength < 0) {
            throw new IllegalArgumentException("Jump strength cannot be less than zero");
        }
        this.jumpStrength = strength;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public String toString() {
        return "horse at " + location + ": owner " + (owner == null ? null : owner.name) + ", tamed " + tamed
                + ", variant " + variant + ", colour " + color + ", saddle " + inventory.saddle
                + ", armour " + inventory.armor + ", health " + health + " of " + maxHealth
                + ", movement speed " + getHandle().movementSpeed.value + ", jump strength " + jumpStrength
                + ", name " + customName;
    }

}
