/*
 * Tests the oauth login type by reusing LoginSsoJobTest's port and logInBySso. Here the identity
 * provider's redirect carries the token that the app logs in with.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2, SSO redirect: with the config's login type oauth, the identity provider's redirect carries the token the app logs in with. */
@RunWith(AppTestRunner.class)
public class LoginSsoRedirectJobTest {
    @Test
    public void studentSignsInThroughARedirectCarryingTheToken() throws Exception {
        // The endpoint already holds client_id and a percent-encoded redirect_uri, where %3A%2F%2F
        // is "://", so the app uses this URL as it stands.
        String endpoint = "http://127.0.0.1:" + LoginSsoJobTest.port() + "/idp/authorize?client_id=app&redirect_uri=com.velsazo.fontys%3A%2F%2Fapp_host";
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"", "\"type\": \"oauth\", \"endpoint\": \"" + endpoint + "\"");
        try {
            // otherNonce is false here, because the other class resets it in finally.
            assertTrue(LoginSsoJobTest.logInBySso("welcome"));
            assertEquals("2001234", new AppPreferences(AppSession.app()).getStudentNumber());
        } finally {
            backend.stop();
        }
    }
}
