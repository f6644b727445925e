// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {

	private final String name;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, World world) {
		this.name = name;
		location = new Location(world, 0, 0, 0);
	}

	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Only prints the sound, unlike Bukkit, which plays it.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) { show("hears " + sound); }
	public void sendMessage(String message) { show(message); }

	public void teleport(Location to) { show("teleported to " + (location = to)); }
	public void show(String seen) { System.out.println("[" + name + "] " + seen); }
}
