// Stands in for the Minecraft server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	/**
	 * Public here and read directly by Server, whereas Bukkit offers getJoinMessage instead.
	 */
	public String joinMessage;
	final Player player;

	public PlayerJoinEvent(Player player, String joinMessage) {
		this.player = player;
		this.joinMessage = joinMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
