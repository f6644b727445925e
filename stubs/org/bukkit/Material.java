// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * Only six constants, unlike Bukkit's full Material list.
	 */
	STONE_SWORD, BREAD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;

	public static Material matchMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equalsIgnoreCase(name)) return material;
		}
		return null;
	}
}
