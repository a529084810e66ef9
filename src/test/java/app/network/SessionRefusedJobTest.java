/*
 * Signs in against the backend AppSession starts and stores a refused access token, then makes one
 * Explorer call that must fail with 401. After an idle wait, the next activity started must be the
 * splash screen with new-task and clear-task flags, and the stored token must be gone.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.backend.BackendStandIn;
import app.repository.LoginRepository;
import app.services.ServiceRegistry;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 41's logout restart: when the Explorer backend refuses the stored session (401), the app
 * clears the session and starts again at the splash screen in a fresh task.
 */
@RunWith(AppTestRunner.class)
public class SessionRefusedJobTest {
    @Test
    public void refusedSessionClearsItAndRestartsAtTheSplash() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            new LoginRepository().setStoredFlag(true);
            // With this stored token, the Explorer call below must come back as a 401 error.
            new AppPreferences(AppSession.app()).setAccessToken("expired");

            assertEquals(401, ServiceRegistry.Companion.getInstance().getExplorerService().getUserInfo().execute().getError().getCode());
            // Gives queued work 500 ms to run, so the restart has happened before the started
            // activity is read.
            AppSession.idle(500);

            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
            // The flags are compared for equality, so any extra flag on the restart intent also
            // fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
            assertTrue(new AppPreferences(AppSession.app()).hasNoAccessToken());
        } finally {
            // The backend is stopped in finally, so a failed assertion does not leave it running
            // for the next test.
            backend.stop();
        }
    }
}
