// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin {

	private File configFile;
	private YamlConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public void setDataFolder(File folder) { configFile = new File(folder, "config.yml"); }

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
			config.setDefaults(Server.resource("/config.yml"));
		}
		return config;
	}

	/**
	 * Throws on IOException, unlike Bukkit, which logs it and continues.
	 */
	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
