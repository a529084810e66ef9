/*
 * Wraps one j0_2 config value that is set once by the constructor.
 */
package app.camera;

import s.j0_2;

public final class ConfigHolder {
    private final j0_2 config;

    public ConfigHolder(j0_2 config) {
        this.config = config;
    }
}
