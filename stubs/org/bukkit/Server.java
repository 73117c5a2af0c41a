// Stands in for the Minecraft server: loads the plug-in, then reads the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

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
	public final Map<String, Player> players = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final CommandSender console = message -> System.out.println("[console] " + message);

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.run(input.nextLine().trim());
		}
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" +");
		if (words[0].equals("join")) {
			Player player = new Player(words[1], words.length > 6, at(words));
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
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
		} else if (words[0].equals("move")) {
			players.get(words[1]).location = at(words);
		} else if (!line.isEmpty()) {
			int typed = line.startsWith("/") ? 0 : 1;
			String label = words[typed].substring(1);
			Command command = commands.get(label);
			command.executor.onCommand(typed == 0 ? console : players.get(words[0]), command, label,
					Arrays.copyOfRange(words, typed + 1, words.length));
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

	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
}
