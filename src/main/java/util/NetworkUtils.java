/*
 * Asks ConnectivityManager, through the application context, for the active network's
 * capabilities, and reports whether that network has the internet capability.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

/**
 * Whether the device is online now (PresenceRegistrationManager asks before registering).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) VelsaZoApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // No manager, no active network (its capabilities come back null) or no internet
            // capability all return false.
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
