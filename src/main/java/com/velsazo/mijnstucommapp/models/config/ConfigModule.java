/*
 * Contract for one node of the config tree. modules() returns child nodes of the same type, and
 * isEmpty() tells a caller whether the node holds a module at all.
 */
package com.velsazo.mijnstucommapp.models.config;

import java.util.List;
import java.util.Map;

/**
 * A module of the remote config: its name, content description, visibility rules, attributes and
 * sub-modules. Module is a real one; EmptyModule stands where a module is absent.
 */
public interface ConfigModule {
    String name();

    String contentDescription();

    List<String> visibility();

    Map<String, Object> attributes();

    List<ConfigModule> modules();

    boolean isEmpty();
}
