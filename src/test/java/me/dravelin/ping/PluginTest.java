/*
 * Boots the stub server on a temporary plug-ins folder before each test, joins Alice with both
 * nodes and Bob with none, and checks the exact lines that commands send back. A join line gives
 * the name, ping, x y z, food level, game mode and whitelist flag, followed by the permission
 * nodes.
 */
package me.dravelin.ping;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server();
		server.load(plugins.getRoot());
		server.run("join Alice 45 12.5 64 -12.5 18 CREATIVE true phuzzy.ping phuzzyping.bminfo");
		server.run("join Bob 130 0 70 3.4 20 SURVIVAL false");
	}

	private List<String> send(String line) {
		String name = line.split(" ")[0];
		CommandSender sender = name.equals("console") ? server.console : server.getPlayer(name);
		// Clearing first leaves only this command's replies; the list returned is the sender's own
		// list, so the next send empties it.
		sender.messages.clear();
		server.run(line);
		return sender.messages;
	}

	@Test(timeout = 5000)
	public void enableWritesDefaultsAndKeepsEditedTexts() throws Exception {
		File file = new File(plugins.getRoot(), "Ping/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		assertEquals("&6Your ping is: %COLOR%%PING% ms", config.getString("ping.self"));
		config.set("ping.self", "&ALag & ping: %PING% &");
		config.save(file);
		// A second start loads a fresh server that reads the edited file, and the reply shows the
		// edit was kept, with &A shown as §a and each lone & left as it is.
		start();
		assertEquals(asList("§aLag & ping: 45 &"), send("Alice /ping"));
	}

	@Test
	public void pingShowsOwnPingInItsBandColour() {
		// Each entry pairs a ping with its expected colour code: 59 gives a, 60 gives e and 120
		// gives c. Joining Carl again replaces him, because players are keyed by name.
		for (String ping : new String[] { "59 a", "60 e", "120 c" }) {
			String[] pingAndColour = ping.split(" ");
			server.run("join Carl " + pingAndColour[0] + " 0 0 0 20 SURVIVAL true phuzzy.ping");
			assertEquals(asList("§6Your ping is: §" + pingAndColour[1] + pingAndColour[0] + " ms"),
					send("Carl /ping"));
		}
	}

	@Test
	public void pingOtherShowsTheirPingAndTheDifference() {
		// The difference 85 is Bob's 130 less Alice's 45.
		assertEquals(asList("§bBob§6's ping: §c130 ms", "§ePing difference: 85"),
				send("Alice /ping Bob"));
		assertEquals(asList("§cThat is not a valid playername."), send("Alice /ping Nobody"));
	}

	@Test
	public void pingRefusesPlayersWithoutTheNodeAndTheConsole() {
		assertEquals(asList("No permission"), send("Bob /ping"));
		assertEquals(asList("Only players can use this command."), send("console /ping"));
	}

	@Test
	public void bminfoShowsStatsWithRoundedLocation() {
		// Only replies five to nine are compared, and 12.5 and -12.5 are expected as 13 and -12,
		// so halves round upward.
		assertEquals(asList("§6Displayname: §3Alice", "§6Gamemode: §3CREATIVE",
				"§6Location: §313 | 64 | -12", "§6Foodlevel: §318", "§6Whitelisted: §3true"),
				send("Alice /bminfo Alice").subList(4, 9));
	}

	@Test
	public void bminfoErrors() {
		assertEquals(asList("§cPlease specify a player."), send("Alice /bminfo"));
		assertEquals(asList("§cThat is not a valid playername."), send("Alice /bminfo Nobody"));
		assertEquals(asList("§cUsage: /bminfo <playername>"), send("Alice /bminfo Bob Alice"));
		assertEquals(asList("§fNo permission"), send("Bob /bminfo Alice"));
		assertEquals(asList("Only players can use this command."), send("console /bminfo Alice"));
	}
}
