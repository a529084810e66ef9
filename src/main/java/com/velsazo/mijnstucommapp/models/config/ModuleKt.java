package com.velsazo.mijnstucommapp.models.config;

public final class ModuleKt {
    public static final String getRootPageId(Module module) {
        // Returns null when the key is absent. A value that is not a String throws
        // ClassCastException.
        return (String) module.attributes().get("root_page_id");
    }
}
