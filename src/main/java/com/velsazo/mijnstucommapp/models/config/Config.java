/*
 * Immutable holder for a map from String keys to Modules. The map is stored as given and returned
 * without copying.
 */
package com.velsazo.mijnstucommapp.models.config;

import java.util.Map;

public final class Config {
    private final Map<String, Module> modules;

    public Config(Map<String, Module> modules) {
        this.modules = modules;
    }

    public final Map<String, Module> getModules() {
        return this.modules;
    }
}
