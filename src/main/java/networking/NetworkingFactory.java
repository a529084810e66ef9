/*
 * Builds a new Retrofit for one of five backends on every call and keeps none between calls. Each
 * OkHttp client first gets the User-Agent interceptor. The switch then picks the base URL and adds
 * that backend's own interceptor, and Terra and Explorer also get an authenticator. One Gson,
 * which can read TimetableWizardItem, is shared by the response converter and the
 * PersistenceCache, so answers read back from the cache decode like live ones.
 * NetworkCallAdapterFactory receives that cache and the main thread's executor.
 */
package networking;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.network.deserializer.TimetableWizardItemDeserializer;
import com.velsazo.mijnstucommapp.models.timetable.TimetableWizardItem;

import app.network.HeaderInterceptor;
import app.network.IdTokenInterceptor;
import app.network.LanguageInterceptor;
import app.network.LogoutAuthenticator;
import app.network.TokenRefreshAuthenticator;
import app.network.UserAgentInterceptor;
import app.repository.LoginRepository;
import app.storage.AppPreferences;
import app.util.AppConfig;
import app.util.AppLogger;
import app.util.EnvironmentUtil;
import app.util.ResourcesUtil;

import network.NetworkCallAdapterFactory;

import okhttp3.OkHttpClient;

import persistence.PersistenceCache;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of each backend: its base URL from AppConfig for the current
 * environment, OkHttp with the interceptors that add the headers that backend reads, Gson, and
 * NetworkCall as the return type of the API methods.
 */
public final class NetworkingFactory {
    /**
     * The one shared factory; the private constructor keeps other classes from creating more.
     */
    public static final NetworkingFactory INSTANCE = new NetworkingFactory();

    public enum ServiceType {
        ACTIVE_CAMPAIGN,
        TERRA,
        EXPLORER,
        CONFIG,
        DEMO_APP_LOGIN
    }

    private NetworkingFactory() {
    }

    /**
     * A fresh OkHttp client is built per call, so every Retrofit returned has its own client and
     * interceptors. Application interceptors run in the order they are added, so the User-Agent
     * header is set before any backend-specific header. Retrofit rejects a base URL that does not
     * end in a slash, so every URL source used here must supply one.
     */
    public Retrofit getNetworkingInstance(ServiceType type, Context context) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(context.getString(R.string.app_name), EnvironmentUtil.getEnvironmentType()));
        String baseUrl;
        // DEMO_APP_LOGIN is handled by default; a null type throws NullPointerException at the
        // switch.
        switch (type) {
            case TERRA:
                baseUrl = AppConfig.getTerraUrl();
                client.addInterceptor(new IdTokenInterceptor(AppConfig.getTerraToken(), new AppPreferences(context), ResourcesUtil.INSTANCE));
                // a refused ID token is renewed through user/info and the call made again
                client.authenticator(new TokenRefreshAuthenticator(new LoginRepository(AppLogger.shared, new AppPreferences(context)), AppLogger.shared));
                break;
            case EXPLORER:
                baseUrl = AppConfig.getExplorerUrl();
                client.addInterceptor(new HeaderInterceptor(AppConfig.getExplorerToken(), ResourcesUtil.INSTANCE));
                // a refused session logs the user out
                client.authenticator(new LogoutAuthenticator(context, null, null, 6, null));
                break;
            case CONFIG:
                baseUrl = AppConfig.getConfigUrl();
                client.addInterceptor(new LanguageInterceptor());
                break;
            case ACTIVE_CAMPAIGN:
                baseUrl = AppConfig.getActiveCampaignUrl();
                client.addInterceptor(new LanguageInterceptor());
                break;
            default:
                baseUrl = context.getString(R.string.demo_app_login_url);
                client.addInterceptor(new LanguageInterceptor());
                break;
        }
        // Without this registered deserializer, Gson would read TimetableWizardItem by plain field
        // reflection, both in live answers and in cached ones.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(TimetableWizardItem.class, new TimetableWizardItemDeserializer())
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(new NetworkCallAdapterFactory(new PersistenceCache(context, gson), ContextCompat.getMainExecutor(context)))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
