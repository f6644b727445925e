// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");

	public PluginManager getPluginManager() { return pluginManager; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public void broadcastMessage(String message) { System.out.println("[all] " + message); }

	public static YamlConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream(name)));
	}

	/**
	 * Bukkit's Server has no main; here it enables plugin.yml's main class, fires a join and a
	 * quit per name, broadcasting each message, then disables it.
	 */
	public static void main(String[] players) throws ReflectiveOperationException {
		Server server = Bukkit.server = new Server();
		YamlConfiguration description = resource("/plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", description.getString("name")));
		plugin.onEnable();
		for (String name : players) {
			Player player = new Player(name, server.world);
			server.broadcastMessage(server.pluginManager.callEvent(new PlayerJoinEvent(player)).getJoinMessage());
			server.broadcastMessage(server.pluginManager.callEvent(new PlayerQuitEvent(player)).getQuitMessage());
		}
		plugin.onDisable();
	}
}
