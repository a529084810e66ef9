/*
 * OkHttp authenticator that handles a failed authentication by fetching a fresh id token through a
 * user-info call and retrying the request once with it. authenticate runs that call synchronously
 * and stores the returned UserInfo through LoginRepository. It then returns a copy of the failed
 * request with the new X-ID-Token and an X-Token-Refreshed marker. A request that already carries
 * the marker is not refreshed again, which limits the cycle to one retry. Every failure path logs
 * through AppLogger and returns null, so OkHttp hands the failed response to the caller.
 */
package app.network;

import com.velsazo.mijnstucommapp.models.authentication.UserInfo;

import app.api.Api;
import app.repository.LoginRepository;
import app.services.ServiceRegistry;
import app.util.AppLogger;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshAuthenticator implements Authenticator {
    public static final TokenRefreshCompanion Companion = new TokenRefreshCompanion(null);
    private final LoginRepository loginRepository;
    private final AppLogger loggingWrapper;

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the retried request carries the marker, so a second failure on it ends here rather
        // than refreshing again.
        if (response.request().header("X-Token-Refreshed") != null) {
            return null;
        } else {
            Call<UserInfo> call = this.getUserInfoService().getUserInfoAsync();

            retrofit2.Response<UserInfo> userInfoResponse;
            try {
                // execute blocks the thread OkHttp is using for the original call until the
                // user-info response arrives.
                userInfoResponse = call.execute();
            } catch (IOException e) {
                HttpUrl url = call.request().url();
                Request request = call.request();
                // On a network or I/O failure, the url and full request are logged and the retry
                // is abandoned.
                this.logRefreshFailure(response, "Error performing user/info call. url:" + url + ". Full request information:" + request + " ", e);
                return null;
            }

            String idToken = null;
            if (userInfoResponse.isSuccessful()) {
                UserInfo userInfo = userInfoResponse.body();

                if (userInfo != null) {
                    idToken = userInfo.getIdToken();
                    // UserInfo is saved whenever a body is present, even if its id token is null.
                    this.loginRepository.saveUserInfo(userInfo);
                }
            }

            // There are three outcomes. With a token, the retried request replaces any X-ID-Token
            // value and adds the marker. A successful call without a token and an unsuccessful
            // call each log their own message and yield null.
            return idToken != null ? response.request().newBuilder().removeHeader("X-ID-Token").header("X-ID-Token", idToken).header("X-Token-Refreshed", "true").build() : (userInfoResponse.isSuccessful() ? this.logRefreshFailure(response, "User/info call successful but couldn't retrieve a new token. userInfoResponse=" + userInfoResponse + " body=" + userInfoResponse.body(), new Exception()) : this.logRefreshFailure(response, "Refreshing token through user/info call not successful. userInfoResponse=" + userInfoResponse + " errorBody=" + userInfoResponse.errorBody(), new Exception()));
        }
    }

    /**
     * Always returns null, so its result can serve directly as authenticate's return value. The
     * Exception passed in supplies the stack trace for the log.
     */
    private final Request logRefreshFailure(Response $this$logRefreshFailure, String message, Exception e) {
        ResponseBody originalResponse = $this$logRefreshFailure.body();
        HttpUrl url = $this$logRefreshFailure.request().url();
        String errorMessage = message + " \noriginalResponse: " + originalResponse + " url:" + url;
        this.loggingWrapper.logError(errorMessage, e);
        return null;
    }

    public TokenRefreshAuthenticator(LoginRepository loginRepository, AppLogger loggingWrapper) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(loggingWrapper, "loggingWrapper");
        this.loginRepository = loginRepository;
        this.loggingWrapper = loggingWrapper;
    }

    // Kotlin default-arguments constructor
    public TokenRefreshAuthenticator(LoginRepository loginRepository, AppLogger loggingWrapper, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 of defaultsMask mark the first and second arguments as omitted. The
        // defaults are a LoginRepository built with its own defaults and a new AppLogger.
        this((defaultsMask & 1) != 0 ? new LoginRepository(null, null, 3, null) : loginRepository,
                (defaultsMask & 2) != 0 ? new AppLogger() : loggingWrapper);
    }

    private final Api getUserInfoService() {
        // Looks up the service from the registry singleton on each refresh rather than keeping it
        // in a field.
        return ServiceRegistry.Companion.getInstance().getExplorerService();
    }

    public static final class TokenRefreshCompanion {
        private TokenRefreshCompanion() {
        }

        public TokenRefreshCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
