/*
 * Handles the chorse command. With no subcommand or an unknown one it lists the commands, "colors"
 * and "help" print reference text, and "spawn" parses marker:value arguments into local settings
 * and then spawns a configured horse. The spawn path runs in two phases: a loop that checks each
 * argument and stops at the first bad one with a red message, then a block that spawns the horse
 * at the target player and applies only the settings that were given. parseDouble is the shared
 * number parser for the health, speed and jump values, and every path returns true.
 */
package me.ds1995.horses;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Nothing is kept between calls, so every invocation of onCommand starts again from the defaults
 * set in the spawn branch.
 */
public class commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Any other command name skips everything and still reaches the final return true.
        if (cmd.getName().equalsIgnoreCase("chorse")) {
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("spawn")) {
                    // Defaults for a bare spawn are an untamed white horse with no saddle or
                    // armour, and the null values leave the spawned horse's own health, speed,
                    // jump and name unchanged. A marker given twice keeps its last valid value.
                    Player player = null;
                    Boolean tamed = false;
                    Horse.Variant variant = Horse.Variant.HORSE;
                    Horse.Color color = Horse.Color.WHITE;
                    Boolean saddle = false;
                    ItemStack armour = null;
                    Double health = null;
                    Double speed = null;
                    Double jump = null;
                    String name = null;
                    
                    // Every argument, args[0] included, is tested with contains in this fixed
                    // order, so the first marker found anywhere in the text picks the branch, and
                    // replace strips every copy of that marker. For example "spawn" matches no
                    // marker and is passed over by the last test, while "c:black" sets BLACK.
                    for (String a : args) {
                        if (a.contains("p:")) {
                            a = a.replace("p:", "");
                            // A name that getPlayerExact cannot resolve ends the command before
                            // anything is spawned.
                            if (Bukkit.getPlayerExact(a) != null) {
                                player = Bukkit.getPlayerExact(a);
                            } else {
                                sender.sendMessage(ChatColor.RED + "Player (p:) not correct!");
                                // Returning true still counts as handled for Bukkit, so the sender
                                // sees only the red message and no usage text.
                                return true;
                            }
                        } else if (a.contains("t:")) {
                            a = a.replace("t:", "");
                            if (a.equalsIgnoreCase("true")) {
                                tamed = true;
                            } else if (a.equalsIgnoreCase("false")) {
                                tamed = false;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Tamed (t:) must be true or false");
                                return true;
                            }
                        } else if (a.contains("v:")) {
                            a = a.replace("v:", "");
                            if (a.equalsIgnoreCase("horse")) {
                                variant = Horse.Variant.HORSE;
                            } else if (a.equalsIgnoreCase("donkey")) {
                                variant = Horse.Variant.DONKEY;
                            } else if (a.equalsIgnoreCase("mule")) {
                                variant = Horse.Variant.MULE;
                            } else if (a.equalsIgnoreCase("undead")) {
                                variant = Horse.Variant.UNDEAD_HORSE;
                            } else if (a.equalsIgnoreCase("skeleton")) {
                                variant = Horse.Variant.SKELETON_HORSE;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Variant (v:) must be horse, donkey, mule, undead or skeleton!");
                                return true;
                            }
                        } else if (a.contains("c:")) {
                            a = a.replace("c:", "");
                            // Matching ignores case, so "Dark_Brown" and "dark_brown" both give
                            // DARK_BROWN. These are the same seven names that /chorse colors
                            // prints.
                            if (a.equalsIgnoreCase("white")) {
                                color = Horse.Color.WHITE;
                            } else if (a.equalsIgnoreCase("creamy")) {
                                color = Horse.Color.CREAMY;
                            } else if (a.equalsIgnoreCase("Chestnut")) {
                                color = Horse.Color.CHESTNUT;
                            } else if (a.equalsIgnoreCase("Brown")) {
                                color = Horse.Color.BROWN;
                            } else if (a.equalsIgnoreCase("Black")) {
                                color = Horse.Color.BLACK;
                            } else if (a.equalsIgnoreCase("Gray")) {
                                color = Horse.Color.GRAY;
                            } else if (a.equalsIgnoreCase("Dark_Brown")) {
                                color = Horse.Color.DARK_BROWN;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Color (c:) not valid! See /chorse colors");
                                return true;
                            }
                        } else if (a.contains("s:")) {
                            a = a.replace("s:", "");
                            if (a.equalsIgnoreCase("true")) {
                                saddle = true;
                            } else if (a.equalsIgnoreCase("false")) {
                                saddle = false;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Saddle (s:) must be true or false");
                                return true;
                            }
                        } else if (a.contains("a:")) {
                            // "none" leaves armour null, so no armour is put on the horse.
                            a = a.replace("a:", "");
                            if (a.equalsIgnoreCase("iron")) {
                                armour = new ItemStack(Material.IRON_BARDING);
                            } else if (a.equalsIgnoreCase("gold")) {
                                armour = new ItemStack(Material.GOLD_BARDING);
                            } else if (a.equalsIgnoreCase("diamond")) {
                                armour = new ItemStack(Material.DIAMOND_BARDING);
                            } else if (!a.equalsIgnoreCase("none")) {
                                sender.sendMessage(ChatColor.RED + "Armour (a:) must be iron, gold, diamond or none!");
                                return true;
                            }
                        } else if (a.contains("h:")) {
                            a = a.replace("h:", "");
                            // Any text Double.valueOf accepts is taken if it is not negative, for
                            // example "20" gives 20.0.
                            if (parseDouble(a) != null && parseDouble(a) >= 0) {
                                health = parseDouble(a);
                            } else {
                                sender.sendMessage(ChatColor.RED + "Health (h:) must be a value!");
                                return true;
                            }
                        } else if (a.contains("f:")) {
                            a = a.replace("f:", "");
                            Double fast = parseDouble(a);
                            // Only values above 0 and up to 0.5 pass. f:0.3 is accepted, while f:0
                            // and f:0.6 are rejected, and NaN fails every comparison, so it is
                            // rejected too.
                            if (fast != null && fast <= 0.5 && fast > 0.0) {
                                speed = fast;
                            } else {
                                sender.sendMessage(ChatColor.RED + "Fast (f:) must be a value and between 0 and 0.5!");
                                return true;
                            }
                        } else if (a.contains("j:")) {
                            a = a.replace("j:", "");
                            // Same rule as health: any non-negative number is accepted, so j:1
                            // gives 1.0.
                            if (parseDouble(a) != null && parseDouble(a) >= 0) {
                                jump = parseDouble(a);
                            } else {
                                sender.sendMessage(ChatColor.RED + "Jump (j:) must be a value!");
                                return true;
                            }
                        } else if (a.contains("n:")) {
                            a = a.replace("n:", "");
                            // Everything after the marker becomes the name. Bukkit splits
                            // arguments on spaces, so the name can't contain a space.
                            name = a;
                        } else if (!a.contains("spawn")) {
                            sender.sendMessage(ChatColor.RED + a + " is not a valid argument!");
                            return true;
                        }
                    }
                    
                    // Without p:, a player sender targets themselves. The console has no location
                    // of its own, so it must give p:.
                    if (player == null) {
                        if (sender instanceof Player) {
                            player = (Player) sender;
                        } else {
                            sender.sendMessage(ChatColor.RED + "Player (p:) not found!");
                            return true;
                        }
                    }
                    
                    Location loc = player.getLocation();
                    World w = player.getWorld();
                    String worldName = w.getName();
                    
                    // Spawns at the target player's position in that player's world, and the cast
                    // holds because EntityType.HORSE is requested.
                    Horse horse = (Horse) Bukkit.getWorld(worldName).spawnEntity(loc, EntityType.HORSE);
                    // The owner is set to the target player whether or not the horse is tamed.
                    horse.setOwner(player);
                    horse.setTamed(tamed);
                    horse.setVariant(variant);
                    horse.setColor(color);
                    // A new saddle is placed only for s:true, and s:false leaves the inventory as
                    // spawned.
                    if (saddle) {
                        horse.getInventory().setSaddle(new ItemStack(Material.SADDLE));
                    }
                    if (armour != null) {
                        horse.getInventory().setArmor(armour);
                    }
                    if (health != null) {
                        // A health above the horse's maximum raises the maximum to it.
                        if (health > horse.getMaxHealth()) {
                            horse.setMaxHealth(health);
                        }
                        // The maximum has to be raised first because health must not exceed the
                        // maximum at the moment it is set. For example, h:60 on a horse with a
                        // lower maximum first lifts the maximum to 60.
                        horse.setHealth(health);
                    }
                    if (speed != null) {
                        // movement speed attribute of the underlying NMS entity
                        net.minecraft.server.v1_7_R1.AttributeInstance attributes = ((net.minecraft.server.v1_7_R1.EntityInsentient) ((org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity) horse).getHandle()).getAttributeInstance(net.minecraft.server.v1_7_R1.GenericAttributes.d);
                        // Only reached when speed passed the range check above, so the value is
                        // greater than 0 and at most 0.5.
                        attributes.setValue(speed);
                    }
                    // Jump is set through the Bukkit setter directly, unlike speed, which goes
                    // through the server entity's attribute.
                    if (jump != null) {
                        horse.setJumpStrength(jump);
                    }
                    if (name != null) {
                        horse.setCustomName(name);
                    }
                    // The confirmation is sent only after every given setting has been applied.
                    sender.sendMessage(ChatColor.BLUE + "Horse spawned!");
                    return true;
                } else if (args[0].equalsIgnoreCase("colors")) {
                    sender.sendMessage(ChatColor.BLUE + "Available colors for Custom Horses:");
                    sender.sendMessage(ChatColor.BLUE + "White, Creamy, Chestnut, Brown, Black, Gray and Dark_Brown");
                } else if (args[0].equalsIgnoreCase("help")) {
                    sender.sendMessage(ChatColor.BLUE + "Command: '/chorse spawn' and add some arguments!");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.BLUE + "Arguments:");
                    sender.sendMessage(ChatColor.BLUE + "p(layer), t(amed), v(ariant), c(olor), s(addle), a(rmour), h(ealth), f(ast), j(ump) and n(ame)");
                    sender.sendMessage(ChatColor.BLUE + "Use it at this way: 'p:player t:true v:donkey'");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.BLUE + "Player: Enter player name");
                    sender.sendMessage(ChatColor.BLUE + "Tamed: Tamed? True or false");
                    sender.sendMessage(ChatColor.BLUE + "Variant: horse, donkey, mule, undead or skeleton?");
                    sender.sendMessage(ChatColor.BLUE + "Color: Set the color (see /chorse colors)");
                    sender.sendMessage(ChatColor.BLUE + "Saddle: Does the horse have a saddle? True or false");
                    sender.sendMessage(ChatColor.BLUE + "Armour: Iron, gold, diamond or none armour?");
                    sender.sendMessage(ChatColor.BLUE + "Health: How many health (value)?");
                    sender.sendMessage(ChatColor.BLUE + "Fast: How fast (max 0.5)?");
                    sender.sendMessage(ChatColor.BLUE + "Jump: How height (value)?");
                    sender.sendMessage(ChatColor.BLUE + "Name: What is the name of the horse?");
                } else {
                    // An unknown subcommand gets the same short list as calling with no arguments.
                    sender.sendMessage(ChatColor.BLUE + "Commands:");
                    sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
                    sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
                }
            } else {
                sender.sendMessage(ChatColor.BLUE + "Commands:");
                sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
                sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
            }
        }
        return true;
    }

    // null when the text is not a number
    private static Double parseDouble(String text) {
        // Double.valueOf accepts forms such as "20", " 1.5 " with surrounding spaces, and "1e1".
        // Anything it rejects returns null, and the caller then reports an error.
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
