// Stand-in for the Bukkit API, not the real one: only the members Monsterdrop calls. The YAML work is
// done by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * The root section of a config.yml, with its defaults kept apart until they are copied in.
 */
public class FileConfiguration extends ConfigurationSection {
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

	public FileConfiguration(Map<String, Object> values) {
		super(values);
	}

	/** Reads the file, or gives an empty configuration when it does not exist. */
	public static FileConfiguration load(File file) {
		Map<String, Object> values = null;
		if (file.exists()) {
			try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
				values = new Yaml().load(reader);
			} catch (IOException e) {
				// Bukkit's YamlConfiguration logs an unreadable file and returns an empty
				// configuration; this stub throws.
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
		return new FileConfiguration(values == null ? new LinkedHashMap<String, Object>() : values);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}

	/** Records a default at a dotted path; an array reads as the list of its entries. */
	@SuppressWarnings("unchecked")
	public void addDefault(String path, Object value) {
		Map<String, Object> map = defaults;
		String[] parts = path.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			if (!(map.get(parts[i]) instanceof Map)) {
				map.put(parts[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(parts[i]);
		}
		map.put(parts[parts.length - 1], value instanceof Object[] ? new ArrayList<Object>(Arrays.asList((Object[]) value)) : value);
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		/** When true, copies every default whose path is absent; values already set are kept. */
		public Options copyDefaults(boolean copy) {
			// Copies at once; in Bukkit this only sets a flag that later reads and saves honour.
			if (copy) {
				copyAbsent(defaults, values);
			}
			return this;
		}
	}

	@SuppressWarnings("unchecked")
	private static void copyAbsent(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			if (!to.containsKey(entry.getKey())) {
				to.put(entry.getKey(), entry.getValue() instanceof Map ? new LinkedHashMap<String, Object>() : entry.getValue());
			}
			if (entry.getValue() instanceof Map && to.get(entry.getKey()) instanceof Map) {
				copyAbsent((Map<String, Object>) entry.getValue(), (Map<String, Object>) to.get(entry.getKey()));
			}
		}
	}
}
