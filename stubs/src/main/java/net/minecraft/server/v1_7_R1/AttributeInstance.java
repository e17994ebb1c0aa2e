// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package net.minecraft.server.v1_7_R1;

public class AttributeInstance {

    // null until set: the value the entity spawned with
    public Double value;

    public void setValue(double value) {
        this.value = value;
    }

}
