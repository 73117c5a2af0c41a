// Stands in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		LoaderOptions options = new LoaderOptions();
		// Objects are built from YAML tags of org.bukkit classes, whereas Bukkit uses its own
		// serialization keys.
		options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
		try {
			if (file.length() > 0) {
				configuration.values.putAll(new Yaml(options).load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return configuration;
	}
}
