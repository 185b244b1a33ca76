// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Called by the stand-in server before onEnable. */
	public void init(Map<?, ?> declaredCommands, File dataFolder) {
		for (Object name : declaredCommands.keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Reads only the file, or the jar's config.yml when the file is missing; Bukkit also sets the
	 * jar copy as defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile)
					: getClass().getResourceAsStream("/config.yml")) {
				config = new FileConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
