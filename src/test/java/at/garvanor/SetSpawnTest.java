/*
 * Drives the plug-in named in plugin.yml through the stub server by feeding it console lines, then
 * checks chat messages, locations and the YAML files it writes. Before each test the files are
 * deleted and the plug-in is loaded. The stored spawn is cleared, Alex joins in world and Steve
 * joins as op in nether, and their messages are emptied. The run helper returns one player's
 * messages and location as a single string for the assertions.
 */
package at.garvanor;

import static org.junit.Assert.assertEquals;

import at.garvanor.main.Main;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class SetSpawnTest {
	static final String PREFIX = "§aDeinServer.de §8| ", NONE = PREFIX + "§7Es wurde noch kein Spawn gesetzt!";
	Server server = new Server();

	@Before
	public void start() throws Exception {
		// The empty name deletes the SetSpawn folder itself, which only works after the two files
		// inside are gone.
		for (String file : new String[] {"config.yml", "spawn.yml", ""}) {
			new File("plugins/SetSpawn/" + file).delete();
		}
		server.load();
		// The field is static, so a spawn set by an earlier test would otherwise carry over.
		Main.spawnsConfiguration.set("spawn", null);
		// The seventh word makes Steve an op in the stub server.
		run("Alex", "join Alex world 1 2 3", "join Steve nether 4 5 6 op");
		server.players.values().forEach(player -> player.messages.clear());
	}

	String run(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		Player player = server.players.get(name);
		// Yields, for example, "[§cKein Recht!] world 1.0 2.0 3.0": the message list's toString,
		// then the location.
		return player.messages + " " + player.getLocation();
	}

	@Test
	public void firstStartWritesDefaultMessages() {
		assertEquals("&cKein Recht!", YamlConfiguration.loadConfiguration(Main.configFile).getString("SpawnNoPerm"));
	}

	@Test
	public void setSpawnNeedsPermissionAndAPlayer() throws Exception {
		assertEquals("[" + PREFIX + "§7Der Spawn wurde in der Welt §anether §7gesetzt] nether 4.0 5.0 6.0",
				run("Steve", "Steve /setspawn"));
		assertEquals("[" + PREFIX + "§cKein Recht!] world 1.0 2.0 3.0", run("Alex", "Alex /setspawn", "/setspawn"));
		assertEquals("nether 4.0 5.0 6.0", YamlConfiguration.loadConfiguration(Main.spawnsFile).get("spawn").toString());
	}

	@Test
	public void spawnTeleportsOnceSet() throws Exception {
		assertEquals("[" + NONE + "] world 1.0 2.0 3.0", run("Alex", "Alex /spawn"));
		assertEquals("[" + NONE + ", " + PREFIX + "§7Du wurdest zum Spawn Teleportiert!] nether 4.0 5.0 6.0",
				run("Alex", "Steve /setspawn", "Alex /spawn"));
	}

	@Test
	public void joinGreetsWithoutBroadcastAndSendsToSpawn() throws Exception {
		assertEquals("[" + PREFIX + "§7Herlich Willkommen auf dem Netzwerk!] nether 4.0 5.0 6.0",
				run("Bob", "Steve /setspawn", "join Bob world 1 2 3"));
		// Alex received nothing when Bob joined, because the stub broadcasts only a non-null join
		// message.
		assertEquals("[] world 1.0 2.0 3.0", run("Alex"));
	}
}
