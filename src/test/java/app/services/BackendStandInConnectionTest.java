package app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.config.Module;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import app.test.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import result.ApiResult;

/**
 * The app's clients (ServiceRegistry, NetworkingFactory) against the backend stand-in, started on
 * the port of the app's URL resources: config, login, user info, with the app's Application as the
 * manifest names it.
 */
@RunWith(AppTestRunner.class)
public class BackendStandInConnectionTest {
    @Test
    public void fetchesConfigLogsInAndReadsUserInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendStandIn backend = BackendStandIn.start(URI.create(context.getString(R.string.terra_url)).getPort());
        try {
            ServiceRegistry registry = ServiceRegistry.Companion.init(context);
            ApiResult<Map<String, Module>> config = registry.getConfigService().getNewConfig().execute();
            assertNull(config.getError());
            // storing the config rebuilds the clients; the Explorer one then uses the config's URL
            ConfigHandler.getInstance().storeNewConfig(new Config(config.getData()));

            assertEquals(401, registry.getExplorerService().login(basic("student", "wrong"), new DeviceRequestModel("")).execute().getError().getCode());
            ApiResult<Login> login = registry.getExplorerService().login(basic("student", "welcome"), new DeviceRequestModel("")).execute();
            new AppPreferences(context).setAccessToken(login.getData().getAccessToken());

            UserInfo userInfo = registry.getExplorerService().getUserInfo().execute().getData();
            assertNotNull(userInfo);
            assertEquals("2001234", userInfo.getStudentNumber());
        } finally {
            backend.stop();
        }
    }

    private static String basic(String username, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }
}
