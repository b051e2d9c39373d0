/*
 * Handles the bminfo command: a player with the bminfo permission names an online player and gets
 * back a framed block of that player's UUID, display name, game mode, rounded coordinates, food
 * level and whitelist state. Console senders, a missing permission, an unknown name and a wrong
 * argument count each get a one-line reply instead.
 */
package me.dravelin.ping;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Bminfo implements CommandExecutor {
	/**
	 * Every path returns true, so Bukkit never falls back to the usage text from the plugin
	 * description; errors are reported only by the messages sent below.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("bminfo")) {

			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players can use this command.");
				return true;
			}

			Player player = (Player) sender;

			if (!player.hasPermission("phuzzyping.bminfo")) {
				player.sendMessage(ChatColor.WHITE + "No permission");
				return true;
			}
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Please specify a player.");
			} else if (args.length == 1) {
				// Null here means no matching online player, which the check below turns into an
				// error reply.
				Player target = Bukkit.getServer().getPlayer(args[0]);

				if (target == null) {
					player.sendMessage(ChatColor.RED + "That is not a valid playername.");
					return true;
				}
				
				Location loc = target.getLocation();

				player.sendMessage(ChatColor.GRAY + "-=-=-=-=-=-=-=-=(" + ChatColor.RED + ChatColor.BOLD + "♥"
							+ ChatColor.GRAY + ")=-=-=-=-=-=-=-=-");
				player.sendMessage(ChatColor.GOLD + "Stats of " + ChatColor.DARK_AQUA + target.getName() + ChatColor.GOLD
							+ ".");
				player.sendMessage("");
				player.sendMessage(ChatColor.GOLD + "UUID: " + ChatColor.DARK_AQUA + target.getUniqueId().toString());
				player.sendMessage(ChatColor.GOLD + "Displayname: " + ChatColor.DARK_AQUA + target.getDisplayName());
				player.sendMessage(ChatColor.GOLD + "Gamemode: " + ChatColor.DARK_AQUA + target.getGameMode().toString());
				// Math.round gives whole block numbers and rounds halves upward, so x 12.5 prints
				// 13 and x -12.5 prints -12.
				player.sendMessage(ChatColor.GOLD + "Location: " + ChatColor.DARK_AQUA + Math.round(loc.getX()) + " | "
							+ Math.round(loc.getY()) + " | " + Math.round(loc.getZ()));
				player.sendMessage(ChatColor.GOLD + "Foodlevel: " + ChatColor.DARK_AQUA + target.getFoodLevel());
				player.sendMessage(ChatColor.GOLD + "Whitelisted: " + ChatColor.DARK_AQUA + target.isWhitelisted());

				player.sendMessage(ChatColor.GRAY + "-=-=-=-=-=-=-=-=(" + ChatColor.RED + ChatColor.BOLD + "♥"
							+ ChatColor.GRAY + ")=-=-=-=-=-=-=-=-");
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /bminfo <playername>");
			}
		}
		return true;
	}
}
