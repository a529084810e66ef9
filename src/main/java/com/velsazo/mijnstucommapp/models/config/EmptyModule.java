/*
 * ConfigModule that reports itself as empty. It has a blank name and description, no sub-modules,
 * and returns a new mutable attribute map on each call.
 */
package com.velsazo.mijnstucommapp.models.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EmptyModule implements ConfigModule {

    @Override
    public Map<String, Object> attributes() {
        return new HashMap<>();
    }

    @Override
    public String contentDescription() {
        return "";
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String name() {
        return "";
    }

    @Override
    public List<ConfigModule> modules() {
        return Collections.emptyList();
    }

    @Override
    public List<String> visibility() {
        // Its one visibility entry is the literal "non-existent-visibility", not an empty list.
        return Collections.singletonList("non-existent-visibility");
    }
}
