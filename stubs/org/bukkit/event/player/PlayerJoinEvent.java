// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

	private final Player player;
	/**
	 * Starts null; Bukkit's constructor takes the message.
	 */
	private String message;

	public PlayerJoinEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	public String getJoinMessage() { return message; }
	public void setJoinMessage(String message) { this.message = message; }
}
