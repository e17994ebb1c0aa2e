// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftHorse;
import org.bukkit.entity.EntityType;

public class World {

    private final String name;
    // every entity spawned in this world, oldest first
    public final List<CraftHorse> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // HORSE is the only entity type there is here
    public CraftHorse spawnEntity(Location loc, EntityType type) {
        CraftHorse horse = new CraftHorse(loc);
        entities.add(horse);
        return horse;
    }

}
