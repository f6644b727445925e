// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final String stack;

	public ItemStack(Material type) { this(type, 1); }
	/**
	 * Keeps only text, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount) { stack = amount + " " + type.name(); }

	public String toString() { return stack; }
}
