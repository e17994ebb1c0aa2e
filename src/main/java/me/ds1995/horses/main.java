package me.ds1995.horses;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml. Enabling it hands /chorse to commands.
 */
public class main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("chorse").setExecutor(new commands());
    }

}
