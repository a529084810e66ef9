/*
 * Handles sign-in and the login state stored in AppPreferences. It builds Basic or Bearer headers,
 * sends login, user-info, backend-version, profile and device requests, and writes their results
 * into preferences. The login type is not held in a field. It is read each time from the
 * preference parent flag, which setLoginType and saveLogin write, and it picks the external or
 * regular endpoint for Basic login. Every login request carries the stored device token, and
 * registerDevice stores the device id the server returns. Requests either fill a new LiveData
 * through BaseRepository helpers or go to a NetworkCallback supplied by the caller.
 */
package app.repository;

import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.models.VelsazoDemoUserProfile;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.Tag;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.external.ExternalDeviceLoginDetails;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;
import com.velsazo.mijnstucommapp.ui.screens.login.UserType;

import app.storage.AppPreferences;
import app.util.AppComponent;
import app.util.AppLogger;
import app.util.DateTimeUtil;
import app.util.ErrorReporter;
import app.util.ResourcesUtil;
import ui.state.Resource;

import result.ApiResult;
import result.NetworkCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import okhttp3.RequestBody;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginRepository extends BaseRepository {
    private final AppLogger logging;
    private final AppPreferences sharedPreferences;

    /**
     * True only when getLoginType yields EXTERNAL_USER, meaning the parent flag is set. Every call
     * also writes a log line, because getLoginType logs.
     */
    private final boolean isExternalLogin() {
        if (getLoginType() == UserType.EXTERNAL_USER) {
            return true;
        }
        return false;
    }

    public LoginRepository(AppLogger logging, AppPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(logging, "logging");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.logging = logging;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Passes mask 3, so both bits are set: a new AppLogger and an AppPreferences on the
     * application context are created.
     */
    public LoginRepository() {
        this(null, null, 3, null);
    }

    // Bits of mask select the default value for the matching argument.
    public /* synthetic */ LoginRepository(AppLogger logging, AppPreferences sharedPreferences, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AppLogger() : logging, (mask & 2) != 0 ? new AppPreferences(VelsaZoApplication.Companion.getAppContext()) : sharedPreferences);
    }

    public final boolean hasStoredSession() {
        return this.sharedPreferences.isDeprecatedOverlayPending();
    }

    /**
     * Returns true when no student logout time was stored. Otherwise the whole seconds since that
     * logout must be strictly greater than the cool-down resource. With a cool-down of 60, 60
     * elapsed seconds still give false and 61 give true.
     */
    public final boolean canLoginAsExternal() {
        boolean canLogin = false;
        DateTime studentLogoutTime = this.sharedPreferences.getStudentLogoutTime();
        if (studentLogoutTime == null) {
            return true;
        }
        Duration duration = new Duration(studentLogoutTime, DateTimeUtil.getCurrentDateTime());
        if (duration.getStandardSeconds() > ResourcesUtil.getIntegerResource(R.integer.login_as_external_after_student_login_cool_down_duration_seconds)) {
            canLogin = true;
        }
        return canLogin;
    }

    public final MutableLiveData<Resource<Login>> loginWithBasicAuth2(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.logging.log(AppComponent.LOGIN, "loginWithBasicAuth()");
        String basicAuthHeader = basicAuthHeader(username, password);
        MutableLiveData<Resource<Login>> mutableLiveData = new MutableLiveData<>();
        // External users go to loginExternal and everyone else to login. Both receive the same
        // Basic header and a device request built from the stored device token.
        if (isExternalLogin()) {
            enqueueCallNoRefresh(getApi().loginExternal(basicAuthHeader, createDeviceRequest()), (MutableLiveData<Resource<Login>>) mutableLiveData);
        } else {
            enqueueCallNoRefresh(getApi().login(basicAuthHeader, createDeviceRequest()), (MutableLiveData<Resource<Login>>) mutableLiveData);
        }
        return mutableLiveData;
    }

    /**
     * Unlike the Basic path, the Bearer path always calls the regular login endpoint; the external
     * state is only written to the log.
     */
    public final MutableLiveData<Resource<Login>> loginWithBearerAuth(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.logging.log(AppComponent.LOGIN, "loginWithBearerAuth: isExternalLogin=" + isExternalLogin());
        String bearerHeader = bearerHeader(token);
        MutableLiveData<Resource<Login>> mutableLiveData = new MutableLiveData<>();
        enqueueCallNoRefresh(getApi().login(bearerHeader, createDeviceRequest()), (MutableLiveData<Resource<Login>>) mutableLiveData);
        return mutableLiveData;
    }

    private final UserType getLoginType() {
        UserType loginUserType;
        // The flag allows only two outcomes: parent maps to EXTERNAL_USER and anything else to
        // STUDENT.
        if (this.sharedPreferences.isNotParent()) {
            loginUserType = UserType.STUDENT;
        } else {
            loginUserType = UserType.EXTERNAL_USER;
        }
        this.logging.log(AppComponent.LOGIN, "getCurrentLoginType(): loginUserType=" + loginUserType);
        return loginUserType;
    }

    public final void setLoginType(UserType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the flag getLoginType reads, true only for EXTERNAL_USER. Every other UserType is
        // read back later as STUDENT.
        this.sharedPreferences.setParent(value == UserType.EXTERNAL_USER);
    }

    public final void saveLogin(Login loginData, UserType loginType) {
        Intrinsics.checkNotNullParameter(loginData, "loginData");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.sharedPreferences.setAccessToken(loginData.getAccessToken());
        // Only the external case writes the flag. A non-external login leaves an earlier true
        // value in place.
        if (loginType == UserType.EXTERNAL_USER) {
            this.sharedPreferences.setParent(true);
        }
    }

    public final void saveUserInfo(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // Flattens each tag into one "type=value" string per value. A tag of type group with
        // values a and b yields group=a and group=b. Null tags give an empty list.
        Iterable tags = userInfo.getTags();
        List list;
        if (tags != null) {
            List destination = new ArrayList();
            for (Object obj : tags) {
                Tag it = (Tag) obj;
                Iterable values = it.getValues();
                // collectionSizeOrDefault presizes the list from the values' size, or uses 10 when
                // the values are not a Collection.
                Collection typedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (Object value : values) {
                    String it2 = (String) value;
                    typedValues.add(it.getType() + "=" + it2);
                }
                CollectionsKt.addAll(destination, typedValues);
            }
            list = destination;
        } else {
            list = CollectionsKt.emptyList();
        }

        // The stored visibility list is the role, then the current visibility, then the tag
        // strings. It replaces the previously stored list as a whole.
        List<String> newVisibilityList = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.emptyList(), userInfo.getRole()),
                userInfo.getCurrentVisibility()), list);

        this.sharedPreferences.setCurrentVisibilityList(newVisibilityList);

        String strHt = userInfo.getStudentNumber();
        // Surrounding whitespace is trimmed from the student number; a null number is stored as
        // null.
        this.sharedPreferences.setStudentNumber(strHt != null ? StringsKt.trim(strHt).toString() : null);
        this.sharedPreferences.setUsername(userInfo.getUsername());
        this.sharedPreferences.setIdToken(userInfo.getIdToken());
    }

    public final void registerDevice() {
        DeviceRequestModel createDeviceRequest = createDeviceRequest();
        // The response is handled by deviceCallback, which stores the returned device id; nothing
        // is handed back to the caller.
        getApi().updateCurrentDevice(createDeviceRequest).enqueue(deviceCallback());
    }

    public final LiveData<Resource<Void>> updateUserProperties(VelsazoDemoUserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        // Builds {"properties":[...]} with four property/value objects in the order firstname,
        // phone, email, source. The full name is sent under firstname.
        JsonObject request = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject name = new JsonObject();
        name.addProperty("property", "firstname");
        name.addProperty("value", userProfile.getFullName());
        jsonArray.add(name);
        JsonObject phone = new JsonObject();
        phone.addProperty("property", "phone");
        phone.addProperty("value", userProfile.getPhone());
        jsonArray.add(phone);
        JsonObject email = new JsonObject();
        email.addProperty("property", "email");
        email.addProperty("value", userProfile.getEmail());
        jsonArray.add(email);
        JsonObject pw_source = new JsonObject();
        pw_source.addProperty("property", "source");
        pw_source.addProperty("value", userProfile.getSource());
        jsonArray.add(pw_source);
        request.add("properties", jsonArray);
        MutableLiveData<Resource<Void>> mutableLiveData = new MutableLiveData<>();
        // Sent through getUserRepository().updateProperties instead of getApi(). The Void LiveData
        // carries only the outcome.
        enqueueCallNoRefresh(getUserRepository().updateProperties(request), (MutableLiveData<Resource<Void>>) mutableLiveData);
        return mutableLiveData;
    }

    public final boolean hasAccessToken() {
        // Any non-empty stored token counts; an empty string means no token.
        return this.sharedPreferences.getAccessToken().length() > 0;
    }

    public final String getAccessToken() {
        return this.sharedPreferences.getAccessToken();
    }

    public final boolean isLoggedIn() {
        // Uses the preference's own hasNoAccessToken check, not the length test of hasAccessToken.
        return !this.sharedPreferences.hasNoAccessToken();
    }

    private final String basicAuthHeader(String str, String str2) {
        // Username and password are joined with a colon. For a and b this gives "a:b", which the
        // next steps turn into "Basic YTpi".
        String userPass = str + ':' + str2;
        Charset charset2 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset2, "UTF_8");
        byte[] bytes = userPass.getBytes(charset2);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 2 is Base64.NO_WRAP, so long credentials produce no line break inside the header.
        return "Basic " + Base64.encodeToString(bytes, 2);
    }

    private final String bearerHeader(String str) {
        return "Bearer " + str;
    }

    private final DeviceRequestModel createDeviceRequest() {
        // Only the device token that PushTokenRepository stores in the same preferences goes into
        // the request.
        return new DeviceRequestModel(this.sharedPreferences.getDeviceToken());
    }

    public final void setStoredFlag(boolean isSaved) {
        // Writes the user-logged-in preference only; the access token is untouched.
        this.sharedPreferences.setUserLoggedIn(isSaved);
    }

    public final void saveAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.sharedPreferences.setAccessToken(accessToken);
    }

    public final void completeFirstRun() {
        this.sharedPreferences.completeFirstRun();
    }

    public final void saveBackendVersion(BackendVersion backendVersion) {
        Intrinsics.checkNotNullParameter(backendVersion, "backendVersion");
        // The backend's reported version is stored as the latest app version.
        this.sharedPreferences.setLatestAppVersion(backendVersion.getVersion());
    }

    /**
     * Callback variant of getBackendVersion: the caller receives the ApiResult directly instead of
     * observing a LiveData.
     */
    public final void fetchBackendVersion(NetworkCallback<BackendVersion> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        getApi().getBackendVersion().enqueue(callback);
    }

    /**
     * Each call creates a new LiveData filled by enqueueCallNoRefresh, so observers of an earlier
     * call never see a later result.
     */
    public final MutableLiveData<Resource<BackendVersion>> getBackendVersion() {
        MutableLiveData<Resource<BackendVersion>> mutableLiveData = new MutableLiveData<>();
        enqueueCallNoRefresh(getApi().getBackendVersion(), (MutableLiveData<Resource<BackendVersion>>) mutableLiveData);
        return mutableLiveData;
    }

    public final void fetchUserInfo(NetworkCallback<UserInfo> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        getApi().getUserInfo().enqueue(callback);
    }

    public final MutableLiveData<Resource<UserInfo>> getUserInfo() {
        MutableLiveData<Resource<UserInfo>> mutableLiveData = new MutableLiveData<>();
        enqueueCallNoRefresh(getApi().getUserInfo(), (MutableLiveData<Resource<UserInfo>>) mutableLiveData);
        return mutableLiveData;
    }

    public final void clearLoginState() {
        // Clears the "session" hasStoredSession reads (the pending deprecated notice); the login stays.
        this.sharedPreferences.setDeprecatedOverlayShown();
    }

    public final void clearAccessToken() {
        this.logging.log(AppComponent.LOGIN, "LoginRepo: REMOVING access token!");
        // Logged before clearing so the removal appears in the login log.
        this.sharedPreferences.clearAccessToken();
    }

    private final NetworkCallback<Device> deviceCallback() {
        final LoginRepository repository = this;
        return new NetworkCallback<Device>() {
            @Override
            public void onResponse(ApiResult<Device> networkResponse) {
                Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
                // The device id is stored only when there is no error and data is present. A
                // response with neither is dropped without a log.
                if (networkResponse.getError() == null && networkResponse.getData() != null) {
                    AppPreferences appPreferences = repository.sharedPreferences;
                    Device data = networkResponse.getData();
                    Intrinsics.checkNotNull(data);
                    appPreferences.setDeviceId(data.getId());
                } else if (networkResponse.getError() != null && networkResponse.getError().getStatusCode() != -200) {
                    String tag = repository.tag;
                    HttpUrl url = networkResponse.getRequest().request().url();
                    RequestBody requestBody = networkResponse.getRequest().request().body();
                    int status = networkResponse.getError().getStatusCode();
                    String responseString = networkResponse.getError().getResponseString();
                    String body = networkResponse.getError().getBody();
                    StringBuilder append = new StringBuilder().append(tag).append(" _onFailure: Can't add device ").append(" token, with URL: ").append(url).append(", body: ");

                    ErrorReporter.recordException(append.append(requestBody).append(" status code: ").append(status).append(". ResponseString: ").append(responseString).append(body).toString(), new Exception(networkResponse.getError().getMessage()));
                }
            }
        };
    }

    /**
     * Asks a login code for a new follower (POST user/external-access with the follower's name).
     */
    public final LiveData<Resource<ExternalDeviceLoginDetails>> createExternalAccess(String name) {
        // The result LiveData is the one returned by enqueueCall, unlike the other requests here,
        // which create their own.
        JsonObject request = new JsonObject();
        request.addProperty("name", name);
        return enqueueCall(getApi().createExternalAccess(request));
    }
}
