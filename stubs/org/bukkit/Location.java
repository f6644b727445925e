// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	private final String place;

	public Location(World world, double x, double y, double z) {
		// Keeps only this text, unlike Bukkit's Location.
		place = (world == null ? null : world.getName()) + " " + x + " " + y + " " + z;
	}

	public String toString() { return place; }
}
