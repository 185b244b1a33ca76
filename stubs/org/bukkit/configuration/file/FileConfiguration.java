// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object root;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(InputStream in) {
		this.root = in == null ? null : new Yaml().load(in);
	}

	private Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) {
			o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		}
		return o;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	/**
	 * Keeps every element through String.valueOf, while Bukkit keeps only strings and primitive
	 * values.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object o = get(path);
		if (o instanceof List) {
			for (Object e : (List<?>) o) {
				list.add(String.valueOf(e));
			}
		}
		return list;
	}

	public FileConfigurationOptions options() {
		return options;
	}
}
