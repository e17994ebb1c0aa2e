// Stand-in for the CraftBukkit 1.7.2 server, not the real one: only what the plug-in calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final String name;
    // every message this sender got, oldest first
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

}
