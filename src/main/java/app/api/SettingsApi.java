/*
 * Declares one Retrofit GET for config.json, decoded as a map from string keys to Module values
 * and marked with the cache annotations.
 */
package app.api;

import network.NetworkCall;
import retrofit2.http.GET;
import cache.CacheLifetime;
import cache.CacheOffline;
import cache.CacheRefresh;

import com.velsazo.mijnstucommapp.models.config.Module;

import java.util.Map;

public interface SettingsApi {

    /**
     * Fetch the config file.
     * <p>
     * Path: /config.json
     */
    @GET("config.json")
    @CacheLifetime(7200)
    @CacheRefresh(900)
    @CacheOffline
    NetworkCall<Map<String, Module>> getNewConfig();

}
