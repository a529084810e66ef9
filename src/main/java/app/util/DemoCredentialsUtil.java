/*
 * Builds a login Credentials object from two string resources read through the helper base class's
 * application resources. Nothing is cached, so each call reads the current resource values into a
 * fresh object.
 */
package app.util;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.authentication.Credentials;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DemoCredentialsUtil extends BaseHelper {
    public static final DemoCredentialsUtil INSTANCE = new DemoCredentialsUtil();

    @NotNull
    public static final Credentials getDemoCredentials() {
        // A new instance is made on every call, so a caller may change it without affecting later
        // calls.
        Credentials credentials = new Credentials();
        String demoReleaseUsername = INSTANCE.getAppResources().getString(R.string.demo_release_username);
        Intrinsics.checkNotNullExpressionValue(demoReleaseUsername, "resources.getString(R.st\u2026ng.demo_release_username)");
        credentials.setUsername(demoReleaseUsername);
        String demoReleasePassword = INSTANCE.getAppResources().getString(R.string.demo_release_password);
        Intrinsics.checkNotNullExpressionValue(demoReleasePassword, "resources.getString(R.st\u2026ng.demo_release_password)");
        credentials.setPassword(demoReleasePassword);
        return credentials;
    }

    private DemoCredentialsUtil() {
    }
}
