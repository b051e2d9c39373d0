package me.dravelin.ping;

import org.bukkit.ChatColor;

public class Message {
	private String message;

	public Message(String message) {
		this.message = message;
	}

	public Message replaceString(String placeholder, String replace) {
		message = message.replace(placeholder, replace);
		return this;
	}

	/**
	 * Each pass swaps the first & and its following character for that ChatColor. For example,
	 * "&6Hi" becomes the gold code followed by "Hi".
	 */
	public Message replaceColor() {
		String tmp = "";
		while (message.indexOf("&") != -1 && message.indexOf("&") <= message.length()) {
			tmp = message.substring(message.indexOf("&") + 1);
			String colorcode = tmp.toLowerCase().substring(0, 1);
			ChatColor color = ChatColor.getByChar(colorcode);
			message = message.replaceFirst("&" + tmp.substring(0, 1), color.toString());
		}
		return this;
	}

	public String getString() {
		return message;
	}
}
