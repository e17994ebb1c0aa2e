// Stand-in for the CraftBukkit 1.7.2 server, not the real one: the host's part. It loads the
// plug-in and runs the commands typed on standard input; no other commands, no game loop.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftHorse;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

    // args: the plug-in jar, then the names of the online players
    public static void main(String[] args) throws Exception {
        World world = start(Arrays.copyOfRange(args, 1, args.length));
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = load(new URLClassLoader(new URL[] {jar}, Main.class.getClassLoader()));
        CommandSender console = new CommandSender("CONSOLE");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // "NAME: /chorse ..." is typed by that player, anything else by the console
            CommandSender sender = console;
            int colon = line.indexOf(": ");
            if (colon > 0) {
                sender = Bukkit.getPlayerExact(line.substring(0, colon));
                line = line.substring(colon + 2);
            }
            String[] words = line.trim().replaceFirst("^/", "").split(" +");
            PluginCommand command = plugin.getCommand(words[0]);
            if (sender == null || command == null) {
                System.out.println("Unknown player or command: " + line);
                continue;
            }
            int before = world.entities.size();
            try {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (RuntimeException e) {
                sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
                e.printStackTrace();
            }
            for (CraftHorse horse : world.entities.subList(before, world.entities.size())) {
                System.out.println(horse);
            }
        }
    }

    // one world named "world", with each player online in it at a position of its own
    public static World start(String... names) {
        Bukkit.players.clear();
        World world = new World("world");
        Bukkit.worlds.put("world", world);
        for (int i = 0; i < names.length; i++) {
            Bukkit.players.put(names[i], new Player(names[i], new Location(world, 10.5 * (i + 1), 64, -20.5 * (i + 1))));
        }
        return world;
    }

    // reads plugin.yml, creates its main class with the commands it declares, and enables it
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) yml.get("commands");
        for (String name : commands.keySet()) {
            plugin.commands.put(name, new PluginCommand(name));
        }
        plugin.onEnable();
        return plugin;
    }

}
