// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Base of a plug-in's main class. The host creates it, hands it its place with init, then enables it.
 */
public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private String name;
	private String version;
	private FileConfiguration config;

	public void init(Server server, File dataFolder, String name, String version) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.name = name;
		this.version = version;
	}

	public Server getServer() {
		return server;
	}

	/** The plug-in's config.yml, read from its data folder on the first call. */
	public FileConfiguration getConfig() {
		// Unlike Bukkit, the jar's own config.yml is not set as defaults.
		if (config == null) {
			config = FileConfiguration.load(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			System.err.println("Could not save config.yml of " + this + ": " + e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String toString() {
		return name + " v" + version;
	}
}
