// Stand-in for the Bukkit API: the colour and format codes.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
	LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

	private static final String CODES = "0123456789abcdefklmnor";

	/**
	 * A code longer than one character gives null here, while Bukkit uses only its first
	 * character.
	 */
	public static ChatColor getByChar(String code) {
		int index = CODES.indexOf(code);
		return code.length() == 1 && index >= 0 ? values()[index] : null;
	}

	@Override
	public String toString() {
		return "\u00a7" + CODES.charAt(ordinal());
	}
}
