// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package net.minecraft.server.v1_7_R1;

public class EntityInsentient {

    // the only attribute the plug-in sets
    public final AttributeInstance movementSpeed = new AttributeInstance();

    public AttributeInstance getAttributeInstance(String attribute) {
        return attribute.equals(GenericAttributes.d) ? movementSpeed : null;
    }

}
