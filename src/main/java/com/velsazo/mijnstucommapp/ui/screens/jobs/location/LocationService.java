/*
 * Finds the device's last known location and its city name and passes both to a LocationCallback.
 * getCurrentLocation stores the callback, then shows a location-settings dialog when location is
 * off, fetches the last location when both location permissions are held, or requests them, with a
 * rationale dialog first when the system asks for one. The owning activity must forward permission
 * results to handlePermissionResult, which fetches the location on a grant under request code 99.
 * The fetched location is geocoded on a new thread and handed to the callback on the UI thread; a
 * null location or a failed fetch means the callback is never called.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import app.util.AppComponent;
import app.util.AppLogger;
import app.util.IntentUtils;
import app.util.SensorUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogFragment;

import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationService {
    public static final Companion companion = new Companion(null);
    private final Activity activity;
    private final SensorUtils sensorUtils;
    private final AppLogger logging;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Must be assigned from outside before the settings dialog's OK action runs;
     * getCommonIntentsUtils throws while it is unset.
     */
    public IntentUtils commonIntentsUtils;
    /**
     * Replaced on each getCurrentLocation call, so a pending lookup reports to whichever callback
     * was set last.
     */
    private LocationCallback locationCallback;

    public LocationService(final Activity activity, final SensorUtils sensorUtils, final AppLogger logging) {
        super();
        this.activity = activity;
        this.sensorUtils = sensorUtils;
        this.logging = logging;
        // The client is tied to the activity passed in and kept for every later fetch.
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this.activity);
        Intrinsics.checkNotNullExpressionValue(locationClient, "getFusedLocationProviderClient(activity)");
        this.fusedLocationClient = locationClient;
    }

    private final boolean hasLocationPermissions() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean fineLocationGranted = ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseLocationGranted = ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        AppLogger logger = this.logging;
        StringBuilder message = (new StringBuilder()).append("areLocationPermissionsRejected: fineLocationRejected=").append(fineLocationGranted).append(" fineLocationRejected:").append(coarseLocationGranted);
        logger.log(AppComponent.LOCATION_SERVICE, message.toString());
        // Both permissions are required; holding only coarse location sends getCurrentLocation to
        // the request path.
        return fineLocationGranted && coarseLocationGranted;
    }

    private final void requestLocationPermissionWithRationale() {
        // True when the user has denied fine location before without blocking further prompts; the
        // dialog's OK button then requests both permissions, while dismissing it requests nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.ACCESS_FINE_LOCATION")) {
            (new AlertDialog.Builder(this.activity)).setTitle("Location Permission Needed").setMessage("This app needs the Location permission, please accept to use location functionality").setPositiveButton("OK", (dialog, which) -> onRationaleOk(this, dialog, which)).create().show();
        } else {
            this.requestLocationPermissions();
        }

    }

    // Falls back to the unknown-location text when geocoding fails.
    private final String getCityName(Location location) {
        String cityName = null;
        Throwable failure = null;
        try {
            // Geocoder.getFromLocation blocks on a lookup and is reached here only from the worker
            // thread started in onLastLocationResult; asking for one result and taking get(0)
            // means an empty result list throws and is caught like any other failure.
            cityName = new Geocoder(this.activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0).getLocality();
        } catch (Throwable throwable) {
            failure = throwable;
        }
        if (failure != null) {
            Log.e("LocationService:", "getCityName: Unable to get City name. Throwable: " + failure);
        }

        // The fallback text is read even when geocoding succeeded.
        String unknownLocation = this.activity.getString(R.string.location_unknown);
        Intrinsics.checkNotNullExpressionValue(unknownLocation, "activity.getString(LOCATION_UNKNOWN_RES_ID)");
        // A thrown failure or a null locality switches to the fallback.
        return failure != null || cityName == null ? unknownLocation : cityName;
    }

    private static final void onLastLocationResult(LocationService this$0, Location location) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null location, as when the device has no cached fix, ends the lookup without calling
        // the callback.
        if (location != null) {
            // Geocoding runs off the main thread; the result is delivered on the UI thread.
            (new Thread(() -> resolveLocationDetails(location, this$0))).start();
        }

    }

    private static final void resolveLocationDetails(Location $it, LocationService this$0) {
        Intrinsics.checkNotNullParameter($it, "$it");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The coordinates are delivered even when only the unknown-location text could be found
        // for the city.
        LatLng latLng = new LatLng($it.getLatitude(), $it.getLongitude());
        String cityName = this$0.getCityName($it);
        // Switching back to the UI thread lets the callback update views directly.
        this$0.activity.runOnUiThread(() -> deliverLocation(this$0, latLng, cityName));
    }

    private final void requestLocationPermissions() {
        // Request code 99 must match the check in handlePermissionResult, or the result is
        // ignored.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 99);
    }

    private final void showLocationSettingsDialog() {
        ModalDialogConfig config = new ModalDialogConfig();
        config.setTitleRes(R.string.talent_location_dialog_title);
        config.setContentRes(R.string.talent_location_dialog_content);
        // OK opens the system location settings through getCommonIntentsUtils, which throws if
        // commonIntentsUtils was never set.
        config.setPositiveAction(() -> openLocationSettings(this));
        config.setPositiveButtonRes(R.string.dialog_ok);
        config.setNegativeButtonRes(R.string.dialog_cancel);
        ModalDialogFragment modalDialog = new ModalDialogFragment();
        // The config travels in the fragment arguments under the key "modal_dialog".
        modalDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("modal_dialog", config)));
        // When the activity is not a FragmentActivity no dialog appears and nothing else happens,
        // so the callback is never called.
        FragmentActivity fragmentActivity = this.activity instanceof FragmentActivity ? (FragmentActivity) this.activity : null;
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                modalDialog.show(fragmentManager, "modal_dialog");
            }
        }

    }

    private static final void openLocationSettings(LocationService this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getCommonIntentsUtils().startActivityIfResolvable(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public final void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        AppLogger logger = this.logging;
        StringBuilder message = (new StringBuilder()).append("handleOnRequestPermissionsResult: requestCode:").append(requestCode).append(" grantResults:").append(grantResults).append(" permissions:");
        logger.log(AppComponent.LOCATION_SERVICE, message.append(permissions).toString());
        // Other request codes are ignored, so the activity may forward every permission result
        // here.
        if (requestCode == 99) {
            // Either fine or coarse location being granted suffices; an empty array counts as a denial.
            if ((grantResults.length != 0 && grantResults[0] == 0) || (grantResults.length > 1 && grantResults[1] == 0)) {
                this.fetchLastLocation();
            } else {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.activity, "permission denied", 1).show();
                // When the system no longer offers a rationale after a denial, the app's details
                // settings page for this package is opened so permissions can be granted there.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.activity.getPackageName(), null));
                    this.activity.startActivity(intent);
                }
            }
        }

    }

    @SuppressLint({"MissingPermission"})
    private final void fetchLastLocation() {
        // Lint's missing-permission check is suppressed because both callers reach this only after
        // a permission check or grant; only success is listened for, so a failed task never
        // reaches the callback.
        this.fusedLocationClient.getLastLocation().addOnSuccessListener(location -> onLastLocationResult(this, location));
    }

    private static final void onRationaleOk(LocationService this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requestLocationPermissions();
    }

    private static final void deliverLocation(LocationService this$0, LatLng $latLng, String $cityName) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($latLng, "$latLng");
        // getCityName falls back to the unknown-location text, so the city name is never null
        // here.
        Intrinsics.checkNotNullParameter($cityName, "$cityName");
        // The callback field is read on the UI thread at delivery time, not when the lookup
        // started.
        LocationCallback callback = this$0.locationCallback;
        if (callback != null) {
            callback.onLocationResult($latLng, $cityName);
        }

    }

    public final IntentUtils getCommonIntentsUtils() {
        IntentUtils intentUtils = this.commonIntentsUtils;
        if (intentUtils != null) {
            return intentUtils;
        } else {
            // throwUninitializedPropertyAccessException always throws, so the following return is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("commonIntentsUtils");
            return null;
        }
    }

    public final void getCurrentLocation(LocationCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.locationCallback = callback;
        // Location services are checked before permissions; when they are off, neither permissions
        // nor the last location are requested.
        if (!SensorUtils.isLocationEnabled()) {
            this.logging.log(AppComponent.LOCATION_SERVICE, "Location not enabled on device. Showing dialog to user.");
            this.showLocationSettingsDialog();
        } else if (this.hasLocationPermissions()) {
            this.logging.log(AppComponent.LOCATION_SERVICE, "Location permissions already granted. Requesting last location.");
            this.fetchLastLocation();
        } else {
            this.logging.log(AppComponent.LOCATION_SERVICE, "Location permissions NOT YET granted. Showing system dialog to request user's permission.");
            this.requestLocationPermissionWithRationale();
        }

    }

    // Uses the shared sensor utils and logger for the arguments flagged in the mask.
    public LocationService(Activity activity, SensorUtils sensorUtils, AppLogger logging, int defaultsMask, DefaultConstructorMarker $constructor_marker) {
        // Bit 2 falls back to SensorUtils.INSTANCE and bit 4 to AppLogger.shared; for example, a
        // mask of 6 replaces both passed values.
        this(activity, (defaultsMask & 2) != 0 ? SensorUtils.INSTANCE : sensorUtils, (defaultsMask & 4) != 0 ? AppLogger.shared : logging);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
