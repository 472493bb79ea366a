package club.quaneza.pineapplepsychic.config;

import club.quaneza.pineapplepsychic.command.IPineappleConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-value enum, so there is a single configs map per class loader.
 */
public enum ConfigHelper {
    INITIALIZE;

    /**
     * The configs, by name, that /reloadConfig can reload. Library callers put theirs here.
     */
    public final Map<String, IPineappleConfig> configs = new HashMap<>();
}
