/*
 * Obtains the Firebase Cloud Messaging registration token and stores it in AppPreferences as the
 * device token. LoginRepository later puts that token into its device requests. The fetch runs
 * asynchronously, and saveDeviceToken is reached from it only on success.
 */
package app.repository;

import com.google.firebase.messaging.FirebaseMessaging;

import app.storage.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenRepository extends BaseRepository {
    private final AppPreferences sharedPreferences;

    public PushTokenRepository(AppPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter((Object) sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final void fetchDeviceToken() {
        // Only a success listener is attached, so a failed token request leaves the stored token
        // unchanged.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener((task) -> storeDeviceTokenCallback(this, task));
    }

    /**
     * Static target of the listener lambda. checkNotNullExpressionValue throws if the delivered
     * token is null.
     */
    private static final void storeDeviceTokenCallback(PushTokenRepository repository, String str) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        repository.saveDeviceToken(str);
    }

    public final void saveDeviceToken(String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        this.sharedPreferences.setDeviceToken(deviceToken);
    }
}
