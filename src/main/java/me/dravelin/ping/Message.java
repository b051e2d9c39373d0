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
	 * Each pass swaps the next & and its following character for that ChatColor, if any. For example,
	 * "&6Hi" becomes the gold code followed by "Hi".
	 */
	public Message replaceColor() {
		String tmp = "";
		int from = -1;
		while ((from = message.indexOf("&", from + 1)) != -1 && from < message.length() - 1) {
			tmp = message.substring(from + 1);
			String colorcode = tmp.toLowerCase().substring(0, 1);
			ChatColor color = ChatColor.getByChar(colorcode);
			if (color != null)
				message = message.replaceFirst("&" + tmp.substring(0, 1), color.toString());
		}
		return this;
	}

	public String getString() {
		return message;
	}
}
