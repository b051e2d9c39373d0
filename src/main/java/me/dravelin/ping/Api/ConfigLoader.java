/*
 * Reads one YAML file from the plug-in's data folder when constructed, where an absent file gives
 * an empty configuration. setDefault fills only text paths that are still missing, and
 * generateFile writes the whole configuration back after creating the folder, so defaults must be
 * set before generateFile for them to reach the disk.
 */
package me.dravelin.ping.Api;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigLoader {
	private final File file;
	private final YamlConfiguration config;

	public ConfigLoader(JavaPlugin plugin, String fileName) {
		file = new File(plugin.getDataFolder(), fileName);
		config = YamlConfiguration.loadConfiguration(file);
	}

	// Keeps a value that the file already holds, so an edited text survives a restart.
	public void setDefault(String path, String value) {
		if (config.getString(path) == null)
			config.set(path, value);
	}

	public void generateFile() {
		file.getParentFile().mkdirs();
		try {
			config.save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public YamlConfiguration getConfig() {
		return config;
	}
}
