/*
 * Each test gets a new world with online players Alex and Steve and a freshly loaded plug-in. It
 * then feeds /chorse lines to the plug-in and checks two things: the chat lines the sender
 * received and the horses added to world.entities. Nothing carries over between tests, so entity
 * and message counts start from zero every time.
 */
package me.ds1995.horses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftHorse;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs /chorse through the plug-in as the stand-in server joins it: plugin.yml read, main
 * created and enabled, the command run with a sender.
 */
public class commandsTest {

    private World world;
    private Player alex;
    private PluginCommand chorse;

    /**
     * Runs before every test. Main.start replaces the players and the world, and Main.load finds
     * plugin.yml through the test class loader, so the plug-in on the test classpath is the one
     * that gets enabled.
     */
    @Before
    public void load() throws Exception {
        world = Main.start("Alex", "Steve");
        alex = Bukkit.getPlayerExact("Alex");
        chorse = Main.load(getClass().getClassLoader()).getCommand("chorse");
    }

    /**
     * Returns everything the sender has ever been sent, not only this run's output, so callers
     * pass a sender that has heard nothing before.
     */
    private List<String> run(CommandSender sender, String line) {
        // An empty line becomes no arguments at all, because splitting "" on a space would give
        // one empty argument instead.
        chorse.execute(sender, "chorse", line.isEmpty() ? new String[0] : line.split(" "));
        return sender.messages;
    }

    @Test
    public void spawnByPlayerSetsEveryOption() {
        assertEquals(Arrays.asList(ChatColor.BLUE + "Horse spawned!"),
                run(alex, "spawn t:true v:mule c:Dark_Brown s:true a:diamond h:40 f:0.5 j:0.9 n:Star"));
        assertEquals(1, world.entities.size());
        CraftHorse horse = world.entities.get(0);
        // assertSame, not equals, so the horse must be spawned at the very Location object the
        // player returns, which for Alex is (10.5, 64, -20.5).
        assertSame(alex.getLocation(), horse.location);
        assertSame(alex, horse.owner);
        assertTrue(horse.tamed);
        assertEquals(Horse.Variant.MULE, horse.variant);
        assertEquals(Horse.Color.DARK_BROWN, horse.color);
        assertEquals(Material.SADDLE, horse.inventory.saddle.type);
        assertEquals(Material.DIAMOND_BARDING, horse.inventory.armor.type);
        // The stub's setHealth throws above maxHealth, which starts at 20, so 40 only sticks if
        // the command raises the maximum first.
        assertEquals(40.0, horse.health, 0);
        // Speed is not on the Horse interface, so it is read from the movement-speed attribute of
        // the entity handle.
        assertEquals(0.5, horse.getHandle().movementSpeed.value, 0);
        assertEquals(0.9, horse.jumpStrength, 0);
        assertEquals("Star", horse.customName);
    }

    @Test
    public void spawnFromConsoleAtPlayerGiven() {
        CommandSender console = new CommandSender("CONSOLE");
        assertEquals(Arrays.asList(ChatColor.BLUE + "Horse spawned!"), run(console, "spawn p:Steve"));
        CraftHorse horse = world.entities.get(0);
        Player steve = Bukkit.getPlayerExact("Steve");
        assertSame(steve.getLocation(), horse.location);
        assertSame(steve, horse.owner);
        // The stub leaves variant and colour null when they are never set, so HORSE and WHITE here
        // are defaults the command set itself.
        assertEquals(Horse.Variant.HORSE, horse.variant);
        assertEquals(Horse.Color.WHITE, horse.color);
        assertEquals(null, horse.inventory.saddle);
        // Null means the speed attribute was never touched, because f: was not given.
        assertEquals(null, horse.getHandle().movementSpeed.value);
    }

    @Test
    public void colorsListsTheColours() {
        assertEquals(Arrays.asList(ChatColor.BLUE + "Available colors for Custom Horses:",
                ChatColor.BLUE + "White, Creamy, Chestnut, Brown, Black, Gray and Dark_Brown"), run(alex, "colors"));
    }

    @Test
    public void helpPrintsTheOptions() {
        List<String> help = run(alex, "help");
        // Sixteen lines in all, and only the first and last are checked.
        assertEquals(16, help.size());
        assertEquals(ChatColor.BLUE + "Command: '/chorse spawn' and add some arguments!", help.get(0));
        assertEquals(ChatColor.BLUE + "Name: What is the name of the horse?", help.get(15));
    }

    @Test
    public void noOrUnknownWordPrintsTheCommandList() {
        List<String> list = Arrays.asList(ChatColor.BLUE + "Commands:", ChatColor.BLUE + "/chorse spawn: Spawn a horse",
                ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
        // With no words the command list is printed, the same as for an unknown word such as
        // horses.
        assertEquals(list, run(new CommandSender("CONSOLE"), ""));
        assertEquals(list, run(alex, "horses"));
    }

    @Test
    public void eachBadValueHasItsMessageAndSpawnsNothing() {
        // p:alex fails because players are looked up by exact name, which is Alex. Out-of-range
        // numbers fail like unreadable ones: h:-1 and j:-1 are refused, and f: must be above 0 and
        // at most 0.5, so f:0 and f:0.6 both fail while f:0.5 works in the first test.
        String[][] cases = {
            {"spawn p:alex", "Player (p:) not correct!"},
            {"spawn t:yes", "Tamed (t:) must be true or false"},
            {"spawn v:pony", "Variant (v:) must be horse, donkey, mule, undead or skeleton!"},
            {"spawn c:pink", "Color (c:) not valid! See /chorse colors"},
            {"spawn s:maybe", "Saddle (s:) must be true or false"},
            {"spawn a:leather", "Armour (a:) must be iron, gold, diamond or none!"},
            {"spawn h:lots", "Health (h:) must be a value!"},
            {"spawn h:-1", "Health (h:) must be a value!"},
            {"spawn j:high", "Jump (j:) must be a value!"},
            {"spawn j:-1", "Jump (j:) must be a value!"},
            {"spawn f:0", "Fast (f:) must be a value and between 0 and 0.5!"},
            {"spawn f:0.6", "Fast (f:) must be a value and between 0 and 0.5!"},
            {"spawn fly", "fly is not a valid argument!"},
        };
        for (String[] c : cases) {
            // A new Player per case keeps each message list to that case alone while sharing
            // Alex's location. The case line is the assertion message, so a failure names the
            // case.
            assertEquals(c[0], Arrays.asList(ChatColor.RED + c[1]), run(new Player("Alex", alex.getLocation()), c[0]));
        }
        // A console sender is not a player, so spawn without p: has no one to spawn at and reports
        // the player as not found.
        assertEquals(Arrays.asList(ChatColor.RED + "Player (p:) not found!"), run(new CommandSender("CONSOLE"), "spawn"));
        // None of the fourteen failing lines spawned a horse.
        assertEquals(0, world.entities.size());
    }

}
