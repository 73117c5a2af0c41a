// Stands in for the Minecraft server: loads the plug-in from plugin.yml, then reads the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		CommandSender console = message -> System.out.println("[console] " + message);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine().trim();
			String[] words = line.split(" +");
			if (line.startsWith("/")) {
				server.dispatch(console, line);
			} else if (words[0].equals("join")) {
				server.join(words[1], at(words), words.length > 6);
			} else if (words[0].equals("move")) {
				server.players.get(words[1]).location = at(words);
			} else if (!line.isEmpty()) {
				server.dispatch(server.players.get(words[0]), line.substring(words[0].length()).trim());
			}
		}
	}

	static Location at(String[] words) {
		return new Location(new World(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
				Double.parseDouble(words[5]));
	}

	public void load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Player join(String name, Location location, boolean op) throws Exception {
		Player player = new Player(name, op, location);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getDeclaredMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
			}
		}
		if (event.joinMessage != null) {
			players.values().forEach(online -> online.sendMessage(event.joinMessage));
		}
		return player;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		Command command = commands.get(words[0]);
		command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
