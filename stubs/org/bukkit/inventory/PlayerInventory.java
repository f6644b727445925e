// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {

	private final Player owner;

	public PlayerInventory(Player owner) { this.owner = owner; }

	/**
	 * Prints each item instead of storing it, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) owner.show("gets " + item);
	}
	public void setHelmet(ItemStack item) { owner.show("helmet " + item); }
	public void setChestplate(ItemStack item) { owner.show("chestplate " + item); }
	public void setLeggings(ItemStack item) { owner.show("leggings " + item); }
	public void setBoots(ItemStack item) { owner.show("boots " + item); }
}
