// Stands in for the Minecraft server's API.
package org.bukkit;

public class World {
	public String name;

	public World() {
	}

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
