// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, this keeps the code letter's case.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
