package app.api;

import com.velsazo.mijnstucommapp.models.config.Module;

import java.util.Map;

/**
 * The config is returned as a map from String keys to Module objects.
 */
public interface SettingsApi {

    /**
     * Fetch the config file.
     * <p>
     * Path: /config.json
     */
    @vf.f_2("config.json")
    @qc.a_2(7200)
    @qc.b_2(900)
    @qc.c_2
    tc.a_2<Map<String, Module>> fetchConfig();

}
