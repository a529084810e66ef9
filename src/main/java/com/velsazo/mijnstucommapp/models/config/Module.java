/*
 * Config module holding a name, content description, visibility list, attribute map and child
 * modules, all fixed at construction. The bitmask constructor fills in defaults for the chosen
 * arguments and then calls the five-argument constructor. modules() runs the children through
 * BaseConfigProvider's visibility check on every call.
 */
package com.velsazo.mijnstucommapp.models.config;

import com.velsazo.mijnstucommapp.data.config.BaseConfigProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A configuration module with its name, visibility rules, attributes and sub-modules.
 */
public final class Module implements ConfigModule {
    /**
     * Holds all children, visible or not, and keeps the list exactly as it was passed in.
     */
    private final java.util.List<Module> modules;

    /** Returns only the sub-modules that are currently visible. */
    @Override
    public java.util.List<ConfigModule> modules() {
        // A new list is built on each call, so callers can change it without touching the stored
        // children. Visibility is also checked again each time.
        List<ConfigModule> visibleModules = new ArrayList<>();
        for (Module module : this.modules) {
            if (BaseConfigProvider.Companion.isVisible(module)) {
                visibleModules.add(module);
            }
        }

        return visibleModules;
    }

    /** Uses the default value for every argument whose bit is set in {@code defaults}. */
    public Module(String name, String contentDescription, List<String> visibility, Map<String, ?> attributes,
            List<Module> modules, int defaults, DefaultConstructorMarker marker) {
        // The bit values are 1 for name, 2 for contentDescription, 4 for visibility, 8 for
        // attributes and 16 for modules. For example, defaults 6 (2+4) gives an empty description
        // and empty visibility, while the other three arguments are used as passed.
        this((defaults & 1) != 0 ? "" : name,
                (defaults & 2) != 0 ? "" : contentDescription,
                (defaults & 4) != 0 ? Collections.<String>emptyList() : visibility,
                (defaults & 8) != 0 ? new HashMap<String, Object>() : attributes,
                (defaults & 16) != 0 ? Collections.<Module>emptyList() : modules);
    }

    public Module() {
        // 31 sets all five bits, so every field gets its default.
        this(null, null, null, null, null, 31, null);
    }

    private final String name;
    private final String contentDescription;
    private final java.util.List<String> visibility;
    private final Map<String, Object> attributes;

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public String contentDescription() {
        return this.contentDescription;
    }

    @Override
    public List<String> visibility() {
        return this.visibility;
    }

    @Override
    public Map<String, Object> attributes() {
        return this.attributes;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public Module(String name, String contentDescription, List<String> visibility, Map<String, ? extends Object> attributes, List<Module> modules) {
        this.name = name;
        this.contentDescription = contentDescription;
        this.visibility = visibility;
        // The map is cast, not copied, so attributes() returns the same instance.
        this.attributes = (Map<String, Object>) attributes;
        this.modules = modules;
    }
}
