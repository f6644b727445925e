// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	private final Player player;
	/**
	 * Starts null; Bukkit's constructor takes the message.
	 */
	private String message;

	public PlayerQuitEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	public String getQuitMessage() { return message; }
	public void setQuitMessage(String message) { this.message = message; }
}
