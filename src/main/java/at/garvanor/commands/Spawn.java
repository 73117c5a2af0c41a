/*
 * Teleports a player to the location saved under the spawn key, on /spawn or through tpToSpawn,
 * which JoinListener also calls. Without a saved spawn the player gets the error text instead.
 */
package at.garvanor.commands;

import at.garvanor.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player Player = (Player)sender;
			// With no spawn set the player gets the error message.
			tpToSpawn(Player);
			
			// The key is checked again after the teleport, so the success text is sent only when a
			// spawn existed and never alongside the error text.
			if (Main.spawnsConfiguration.get("spawn") != null) {
				Player.sendMessage(Main.prefix.replace("&", "§") + Main.SpawnTP.replace("&", "§"));
			}
		}
		return true;
	}
	public static void tpToSpawn(Player Player) {
		// A missing key gives null, which picks the error branch.
		Location spawnloc = (Location) Main.spawnsConfiguration.get("spawn");
	      if(spawnloc != null) {
	    	  Player.teleport(spawnloc);
	      } else {
		    	 Player.sendMessage(Main.prefix.replace("&", "§") + Main.SpawnError.replace("&", "§"));
	       }
	}
}
