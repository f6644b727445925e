// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound { UI_TOAST_IN, ENTITY_PLAYER_LEVELUP }
