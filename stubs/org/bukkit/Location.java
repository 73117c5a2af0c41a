// Stands in for the Minecraft server's API.
package org.bukkit;

public class Location {
	public World world;
	public double x, y, z;

	public Location() {
	}

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		// Prints name and coordinates, unlike Bukkit's "Location{world=...}" form.
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
