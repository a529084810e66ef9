package app.util;

public final class GooglePlayUtils extends BaseHelper {
    public static final GooglePlayUtils INSTANCE = new GooglePlayUtils();

    private GooglePlayUtils() {}

    /**
     * Checks whether Google Play Services are available on the device.
     */
    public static final boolean isGooglePlayServicesAvailable() {
        // A result of 0 means the services are available; any other code counts as unavailable.
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getAppContext()) == 0;
    }
}
