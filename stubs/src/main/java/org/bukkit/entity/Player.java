// Stand-in for the Bukkit API: an online player; getHandle and ping answer as on a server.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final int ping;
	private final Location location;
	private final int foodLevel;
	private final GameMode gameMode;
	private final boolean whitelisted;

	public Player(String name, int ping, Location location, int foodLevel, GameMode gameMode, boolean whitelisted,
			List<String> permissions) {
		super(name, permissions);
		this.ping = ping;
		this.location = location;
		this.foodLevel = foodLevel;
		this.gameMode = gameMode;
		this.whitelisted = whitelisted;
	}

	private Player getHandle() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public UUID getUniqueId() {
		// Always the offline-mode id made from the name, whereas an online-mode server gives the
		// account's id.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public boolean isWhitelisted() {
		return whitelisted;
	}
}
