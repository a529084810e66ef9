/*
 * OkHttp interceptor that sets one fixed User-Agent on every request. The value is built once in
 * the constructor from the app name, a version and build number written in the code, and an
 * environment name.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // header replaces any User-Agent value already on the request, unlike addHeader, which
        // appends.
        Request.Builder modifiedRequest = chain.request().newBuilder().header("User-Agent", this.userAgent);
        Request request = modifiedRequest.build();
        return chain.proceed(request);
    }

    private final String buildUserAgent(String appName, int environment) {
        String environmentName;
        // Codes 0, 1 and 2 map to test, acc and prod. Any other code, such as 7, gives an empty
        // name, so the string ends with a bare slash.
        switch (environment) {
            case 0:
                environmentName = "test";
                break;
            case 1:
                environmentName = "acc";
                break;
            case 2:
                environmentName = "prod";
                break;
            default:
                environmentName = "";
        }

        // The parts are joined with slashes; appName "App" with environment 2 gives App, the
        // version, the build number and prod.
        return appName + "/" + "v2.27.0" + "/" + "115" + "/" + environmentName;
    }

    public UserAgentInterceptor(String appName, int environment) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.userAgent = this.buildUserAgent(appName, environment);
    }
}
