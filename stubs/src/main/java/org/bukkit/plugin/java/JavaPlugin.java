// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    // the commands that plugin.yml declares, filled in by the server before onEnable
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

}
