/*
 * Lets a player with the lobby.setwarp permission store their current location as the one spawn in
 * spawn.yml, which Spawn and JoinListener later read; players without it get the no-permission
 * text.
 */
package at.garvanor.commands;

import at.garvanor.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player Player = (Player)sender;
			if(Player.hasPermission("lobby.setwarp")) {
			    Main.spawnsConfiguration.set("spawn", Player.getLocation());
			    Main.saveConfiguration(Main.spawnsConfiguration, Main.spawnsFile);
			    // The world name fills {WORLD}, and & becomes § so the configured color codes
			    // render.
			    Player.sendMessage(Main.prefix.replace("&", "§") + Main.setspawn.replace("{WORLD}", Player.getWorld().getName()).replace("&", "§"));
			}  else {
				Player.sendMessage(Main.prefix.replace("&", "§") + Main.SpawnNP.replace("&", "§"));
			}
		} 
		return true;
	}

}
