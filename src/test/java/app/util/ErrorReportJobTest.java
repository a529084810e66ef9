package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import app.backend.BackendStandIn;
import app.repository.NotificationRepository;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 41, error reports: a failed backend call (here the notification centre deleting a
 * notification the backend no longer has: 404) is reported through Bugsnag to its notify endpoint
 * (the stand-in), with the repository, URL and status; a refused session (401) is not reported.
 */
@RunWith(AppTestRunner.class)
public class ErrorReportJobTest {
    @Test
    public void failedCallIsReportedButARefusedSessionIsNot() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            // The phone's part: the default network is there (Android tells the callbacks at once).
            ConnectivityManager network = AppSession.app().getSystemService(ConnectivityManager.class);
            // Each registered callback is told of the active network by hand, as Android would
            // tell it on registration.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
                callback.onAvailable(network.getActiveNetwork());
            }
            new NotificationRepository().markNotificationRead(999);
            // Polls up to 20 times with 500 ms of idling each, because the report is sent in the
            // background.
            for (int i = 0; i < 20 && reports(backend).isEmpty(); i++) {
                AppSession.idle(500);
            }
            assertEquals(1, reports(backend).size());
            assertTrue(reports(backend).get(0).contains("user/notifications/999"));
            assertTrue(reports(backend).get(0).contains("StatusCode : 404"));

            // The second call is refused. After 3 seconds the count must still be 1, so only the
            // 404 produced a report.
            new AppPreferences(AppSession.app()).setAccessToken("expired");
            new NotificationRepository().markNotificationRead(1);
            AppSession.idle(3000);
            assertEquals(1, reports(backend).size());
        } finally {
            backend.stop();
        }
    }

    /** The app's reports of failed backend calls that reached the stand-in. */
    private static List<String> reports(BackendStandIn backend) {
        List<String> found = new ArrayList<>();
        for (JsonElement event : backend.errorReports()) {
            if (event.toString().contains("NetworkError")) {
                found.add(event.toString());
            }
        }
        return found;
    }
}
