/*
 * On each join, sends the configured welcome text to the joining player only, suppresses the
 * server-wide join broadcast and teleports the player to the saved spawn.
 */
package at.garvanor.listener;

import at.garvanor.commands.Spawn;
import at.garvanor.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	@EventHandler
	private void onJoin(PlayerJoinEvent event) {
		Player Player = event.getPlayer();
		
		Player.sendMessage(Main.prefix.replace("&", "§") + Main.joinmessage.replace("&", "§"));
		event.setJoinMessage(null);
		Spawn.tpToSpawn(Player);
	}

}
