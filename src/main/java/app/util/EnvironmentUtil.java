/*
 * Resolves the environment number: a non-zero environment_type integer resource wins, and zero
 * defers to the value kept in shared preferences.
 */
package app.util;

import app.services.ServiceRegistry;
import app.storage.SharedPreferencesLocalStorage;
import com.velsazo.fontys.R;

public final class EnvironmentUtil extends BaseHelper {
    public static final EnvironmentUtil INSTANCE = new EnvironmentUtil();

    public final void setEnvironmentType(int value) {
        // The preference is written before initServices runs, so the registry is rebuilt only
        // after the new value is stored.
        SharedPreferencesLocalStorage.getInstance().setEnvironment(value);
        ServiceRegistry.Companion.getInstance().initServices();
    }

    public static final int getEnvironmentType() {
        int resources = INSTANCE.getAppResources().getInteger(R.integer.environment_type);
        // Example: a resource value of 2 returns 2 whatever is stored, while a resource value of 0
        // with a stored 1 returns 1.
        return resources == 0? INSTANCE.getStoredEnvironmentType() : resources;
    }

    private EnvironmentUtil() {
    }

    public final int getStoredEnvironmentType() {
        return SharedPreferencesLocalStorage.getInstance().getEnvironment();
    }
}
