/*
 * Answers the ping command for players with the ping permission. With no argument it reports the
 * sender's own latency; with one name it reports that player's latency and its difference from the
 * sender's. getPing reads the latency by reflection, and fixed thresholds pick a green, yellow or
 * red colour. The text comes from the shared messages config through Message, which turns & codes
 * into colours and fills in the placeholders.
 */
package me.dravelin.ping;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("phuzzy.ping")) {
				if (args.length == 0) {
					Integer ping = getPing(player);
					ChatColor color = ChatColor.GREEN;
					// Under 60 ms is green, 60 to 119 is yellow, and 120 or more is red, so 85 ms
					// shows yellow.
					if (ping < 60) {
						color = ChatColor.GREEN;
					} else if (ping < 120) {
						color = ChatColor.YELLOW;
					} else {
						color = ChatColor.RED;
					}
					player.sendMessage(new Message(Main.messages.getConfig().getString("ping.self")).replaceColor()
							.replaceString("%COLOR%", color.toString()).replaceString("%PING%", ping.toString())
							.getString());
				} else if (args.length == 1) {
					Integer myPing = getPing(player);
					Player pinged = Bukkit.getPlayer(args[0]);
					if (pinged == null) {
						player.sendMessage(ChatColor.RED + "That is not a valid playername.");
						return true;
					}
					Integer ping = getPing(pinged);
					ChatColor color = ChatColor.GREEN;
					if (ping < 60) {
						color = ChatColor.GREEN;
					} else if (ping < 120) {
						color = ChatColor.YELLOW;
					} else {
						color = ChatColor.RED;
					}
					// Both lines get the same placeholders, so either config text may use any of
					// them. The difference is absolute: 40 ms for the sender and 150 ms for the
					// other player gives 110.
					player.sendMessage(new Message(Main.messages.getConfig().getString("ping.other.1")).replaceColor()
							.replaceString("%COLOR%", color.toString()).replaceString("%PING%", ping.toString())
							.replaceString("%OTHER%", pinged.getDisplayName())
							.replaceString("%DIFFERENCE%", Integer.valueOf(Math.abs(ping - myPing)).toString())
							.getString());
					player.sendMessage(new Message(Main.messages.getConfig().getString("ping.other.2")).replaceColor()
							.replaceString("%COLOR%", color.toString()).replaceString("%PING%", ping.toString())
							.replaceString("%OTHER%", pinged.getDisplayName())
							.replaceString("%DIFFERENCE%", Integer.valueOf(Math.abs(ping - myPing)).toString())
							.getString());
				}
			} else
				player.sendMessage(new Message(Main.messages.getConfig().getString("noperm")).replaceColor().getString());
		} else {
			sender.sendMessage(Main.messages.getConfig().getString("commandforplayers"));
		}

		return true;
	}

	/**
	 * Calls the non-public getHandle method on the player's runtime class, then reads the int
	 * field named ping from the returned object. Any reflection failure, such as a missing method
	 * or field, is rethrown unchecked, so the command fails instead of showing a value.
	 */
	public int getPing(Player player) {
		try {
			Method getHandleMethod = player.getClass().getDeclaredMethod("getHandle");
			getHandleMethod.setAccessible(true);
			Object entityPlayer = getHandleMethod.invoke(player);
			Field pingField = entityPlayer.getClass().getDeclaredField("ping");
			pingField.setAccessible(true);
			return pingField.getInt(entityPlayer);
			} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}


}
