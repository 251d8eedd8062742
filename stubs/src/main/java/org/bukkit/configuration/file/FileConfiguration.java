// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

/** The values read from a YAML file. */
public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        return (String) values.get(path);
    }
}
