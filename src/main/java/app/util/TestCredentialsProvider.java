/*
 * Supplies environment-specific credentials from string resources, choosing between three resource
 * sets by an environment number. That number comes either from shared preferences alone or from
 * the environment_type integer resource, which overrides the preference unless it is 0. Test
 * credentials follow only the stored preference, while auto-login credentials follow the resolved
 * value, so the two can come from different sets.
 */
package app.util;

import android.content.res.Resources;

import app.storage.AppPreferences;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.authentication.TestingCredentials;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TestCredentialsProvider {
    private final Resources resources;
    private final AppPreferences sharedPreferences;

    public TestCredentialsProvider(@NotNull Resources resources, @NotNull AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
    }

    public final int getStoredEnvironmentType() {
        return sharedPreferences.getEnvironment();
    }

    public final int getEnvironmentType() {
        int value = resources.getInteger(R.integer.environment_type);
        // Same rule as EnvironmentUtil.getEnvironmentType, but it reads the injected resources and
        // preferences: a non-zero resource value wins, and 0 falls back to the stored value.
        return value == 0 ? getStoredEnvironmentType() : value;
    }

    @NotNull
    public final String getAppVersionDescription() {
        // The release description resource is appended to a fixed version prefix.
        String appEnvName = ResourcesUtil.getString(R.string.app_version_description_release);
        return "2.27.0 (115" + appEnvName;
    }

    @NotNull
    public final TestingCredentials getTestCredentials() {
        TestingCredentials credentials = new TestingCredentials();
        // Uses the stored preference rather than getEnvironmentType, so the environment_type
        // resource has no effect here. With a resource value of 2 and a stored 0, this returns the
        // test_ set while getAutoLoginCredentials returns the prod_ set.
        int environment = getStoredEnvironmentType();

        // 0 selects the test_ resources, 1 the acc_ resources, and any other value, including
        // negatives, the prod_ resources.
        switch (environment) {
            case 0:
                String testAccessToken = resources.getString(R.string.test_access_token);
                // Each set here also carries an access token, which the auto-login credentials
                // never receive.
                credentials.setAccesstoken(testAccessToken);

                String testUsername = resources.getString(R.string.test_username);
                Intrinsics.checkNotNullExpressionValue(testUsername, "resources.getString(R.string.test_username)");
                credentials.setUsername(testUsername);

                String testPassword = resources.getString(R.string.test_password);
                Intrinsics.checkNotNullExpressionValue(testPassword, "resources.getString(R.string.test_password)");
                credentials.setPassword(testPassword);
                break;
            case 1:
                String accAccessToken = resources.getString(R.string.acc_access_token);
                credentials.setAccesstoken(accAccessToken);

                String accUsername = resources.getString(R.string.acc_username);
                Intrinsics.checkNotNullExpressionValue(accUsername, "resources.getString(R.string.acc_username)");
                credentials.setUsername(accUsername);

                String accPassword = resources.getString(R.string.acc_password);
                Intrinsics.checkNotNullExpressionValue(accPassword, "resources.getString(R.string.acc_password)");
                credentials.setPassword(accPassword);
                break;
            default:
                String prodAccessToken = resources.getString(R.string.prod_access_token);
                credentials.setAccesstoken(prodAccessToken);

                String prodUsername = resources.getString(R.string.prod_username);
                Intrinsics.checkNotNullExpressionValue(prodUsername, "resources.getString(R.string.prod_username)");
                credentials.setUsername(prodUsername);

                String prodPassword = resources.getString(R.string.prod_password);
                Intrinsics.checkNotNullExpressionValue(prodPassword, "resources.getString(R.string.prod_password)");
                credentials.setPassword(prodPassword);
                break;
        }

        return credentials;
    }

    @NotNull
    public final TestingCredentials getAutoLoginCredentials() {
        // A new object is made on every call, and only username and password are set on it, never
        // the access token.
        TestingCredentials credentials = new TestingCredentials();

        // Resolved through getEnvironmentType, so a non-zero environment_type resource decides the
        // set and the stored preference only counts when the resource is 0.
        int environmentType = getEnvironmentType();
        // Same mapping as getTestCredentials: 0 gives the auto_login_*_test strings, 1 the *_acc
        // strings, and anything else the *_prod strings.
        switch (environmentType) {
            case 0:
                String autoLoginUsernameTest = resources.getString(R.string.auto_login_username_test);
                Intrinsics.checkNotNullExpressionValue(autoLoginUsernameTest, "resources.getString(R.st\u2026auto_login_username_test)");
                credentials.setUsername(autoLoginUsernameTest);

                String autoLoginPasswordTest = resources.getString(R.string.auto_login_password_test);
                Intrinsics.checkNotNullExpressionValue(autoLoginPasswordTest, "resources.getString(R.st\u2026auto_login_password_test)");
                credentials.setPassword(autoLoginPasswordTest);
                break;
            case 1:
                String autoLoginUsernameAcc = resources.getString(R.string.auto_login_username_acc);
                Intrinsics.checkNotNullExpressionValue(autoLoginUsernameAcc, "resources.getString(R.st\u2026.auto_login_username_acc)");
                credentials.setUsername(autoLoginUsernameAcc);

                String autoLoginPasswordAcc = resources.getString(R.string.auto_login_password_acc);
                Intrinsics.checkNotNullExpressionValue(autoLoginPasswordAcc, "resources.getString(R.st\u2026.auto_login_password_acc)");
                credentials.setPassword(autoLoginPasswordAcc);
                break;
            default:
                String autoLoginUsernameProd = resources.getString(R.string.auto_login_username_prod);
                Intrinsics.checkNotNullExpressionValue(autoLoginUsernameProd, "resources.getString(R.st\u2026auto_login_username_prod)");
                credentials.setUsername(autoLoginUsernameProd);

                String autoLoginPasswordProd = resources.getString(R.string.auto_login_password_prod);
                Intrinsics.checkNotNullExpressionValue(autoLoginPasswordProd, "resources.getString(R.st\u2026auto_login_password_prod)");
                credentials.setPassword(autoLoginPasswordProd);
                break;
        }

        return credentials;
    }
}
