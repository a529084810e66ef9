/*
 * Answers start-up questions from stored preferences: whether onboarding is needed and whether a
 * token exists. It also fetches the module configuration map through the config service.
 * selectAndFetchModules sets the environment type first and only then fetches, so the switch is in
 * place before fetchConfig runs.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.config.Module;
import app.util.AnalyticsTracker;
import org.jetbrains.annotations.NotNull;
import ui.state.Resource;
import app.storage.AppPreferences;
import app.util.EnvironmentUtil;

import java.util.Map;

/**
 * Loads the module configuration.
 */
public final class ConfigRepository extends BaseRepository {
    private final AppPreferences localStorage;

    public ConfigRepository(@NotNull AppPreferences sharedPreferences) {

        localStorage = sharedPreferences;
    }

    /** Returns true if no remote config is stored yet. */
    public final boolean shouldShowOnboarding() {
        return !localStorage.getHasRemoteConfig();
    }

    /** Returns true if an access token is already stored. */
    public final boolean hasStoredToken() {
        // An empty stored token counts as absent, e.g. "" gives false.
        return localStorage.getAccessToken().length() > 0;
    }

    @NotNull
    public final MutableLiveData<Resource<Map<String, Module>>> fetchConfig() {
        // Each call creates a new LiveData and enqueues with the button flag set to false.
        return enqueueCallWithRefresh(getLocalStorage().getNewConfig(), false);
    }

    public final void clearTracking() {
        AnalyticsTracker.getInstance().reset();
    }

    public final void clearPreferences() {
        localStorage.setHasRemoteConfig();
    }

    @NotNull
    public final MutableLiveData<Resource<Map<String, Module>>> selectAndFetchModules(int environmentType) {
        EnvironmentUtil.INSTANCE.setEnvironmentType(environmentType);
        return fetchConfig();
    }
}
