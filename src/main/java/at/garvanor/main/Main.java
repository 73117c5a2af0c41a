/*
 * Plugin entry point that registers the join listener and both commands, and holds the state they
 * share: the two YAML files and the message strings. Both files are loaded when the class
 * initializes, before onEnable, from paths relative to the server's working directory. onEnable
 * then fills the message fields from config.yml, first writing default texts if that file is
 * absent. saveConfiguration is the one save routine used for both files.
 */
package at.garvanor.main;

import at.garvanor.commands.SetSpawn;
import at.garvanor.commands.Spawn;
import at.garvanor.listener.JoinListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public static File configFile = new File("plugins//SetSpawn//config.yml");
	public static YamlConfiguration configConfiguration = YamlConfiguration.loadConfiguration(configFile);
	public static File spawnsFile = new File("plugins//SetSpawn//spawn.yml");
    public static YamlConfiguration spawnsConfiguration = YamlConfiguration.loadConfiguration(spawnsFile);
    
    public static String prefix;
    public static String setspawn;
    public static String joinmessage;
    public static String SpawnTP;
    public static String SpawnError;
    public static String SpawnNP;
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getCommand("setspawn").setExecutor(new SetSpawn());
		getCommand("spawn").setExecutor(new Spawn());
		
		loadPrefixes();
	}

	private void loadPrefixes() {
		// Defaults are written only when the file is missing; an existing file is read as it is.
		if(!configFile.exists()) {
			configConfiguration.set("Prefix.prefix", "&aDeinServer.de &8| ");
			configConfiguration.set("JoinMessage", "&7Herlich Willkommen auf dem Netzwerk!");
			configConfiguration.set("SetSpawn", "&7Der Spawn wurde in der Welt &a{WORLD} &7gesetzt");
			configConfiguration.set("SpawnTP", "&7Du wurdest zum Spawn Teleportiert!");
			configConfiguration.set("SpawnError", "&7Es wurde noch kein Spawn gesetzt!");
			configConfiguration.set("SpawnNoPerm", "&cKein Recht!");
			saveConfiguration(configConfiguration, configFile);
		}
		prefix = configConfiguration.getString("Prefix.prefix");
        joinmessage = configConfiguration.getString("JoinMessage");
        setspawn = configConfiguration.getString("SetSpawn");
        SpawnTP = configConfiguration.getString("SpawnTP");
        SpawnError = configConfiguration.getString("SpawnError");
        SpawnNP = configConfiguration.getString("SpawnNoPerm");
	}
	
	/**
	 * An IOException is printed and swallowed, so callers carry on as if the save had succeeded.
	 */
	public static void saveConfiguration(FileConfiguration configuration, File file) {
        try {
            configuration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
