/*
 * Plugin entry point: onEnable loads the messages config, fills in default texts, registers the
 * ping permission and binds both command executors. messages is static and shared, and the ping
 * command reads it on every use, so it is assigned before the executors are registered.
 */
package me.dravelin.ping;

import me.dravelin.ping.Api.ConfigLoader;

import org.bukkit.Bukkit;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Boolean debug = false;
	public static ConfigLoader messages;

	@Override
	public void onEnable() {

		messages = new ConfigLoader(this, "config.yml");

		generateConfig();
		setPerm();

		getCommand("ping").setExecutor(new CMD_Ping());
		getCommand("bminfo").setExecutor(new CMD_Bminfo());
	}

	@Override
	public void onDisable() {
	}

	private void generateConfig() {
		messages.generateFile();
		messages.setDefault("Author", "PluginAuthor");
		messages
				.setDefault(
						"tip.1",
						"For colors please use the Essentials color codes (like &e for yellow) and put ' before and after the string like ping->self or others with color codes");
		// The ping command replaces %COLOR%, %PING%, %OTHER% and %DIFFERENCE% in these texts, and
		// Message turns the & codes into colours.
		messages.setDefault("ping.self", "&6Your ping is: %COLOR%%PING% ms");
		messages.setDefault("ping.other.1", "&b%OTHER%&6's ping: %COLOR%%PING% ms");
		messages.setDefault("ping.other.2", "&ePing difference: %DIFFERENCE%");
		messages.setDefault("noperm", "No permission");
		messages.setDefault("commandforplayers", "Only players can use this command.");
		messages.generateFile();
	}

	private void setPerm() {
		Bukkit.getPluginManager().addPermission(new Permission("phuzzy.ping"));
	}
}
