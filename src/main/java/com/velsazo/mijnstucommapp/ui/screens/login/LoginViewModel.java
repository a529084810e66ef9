/*
 * Runs the login screen: it loads the remote config and backend version, checks whether this
 * device and app version may go on, and turns user input into one of several login flows.
 * Repository calls return LiveData sources that are attached to two MediatorLiveData objects:
 * loginResult, whose non-null values are shown as error modals, and overlayState, whose values are
 * turned into fullscreen overlays by showOverlay. Credential, demo and access-token logins all end
 * in handleLoginResult, which saves the login and then loads user info before navigating onward.
 * The backend version request and the internet observer start in the constructor, but config
 * loading waits for onSplashFinished.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderExternalAccess;
import com.velsazo.mijnstucommapp.models.VelsazoDemoUserProfile;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.Credentials;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.authentication.TestingCredentials;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.config.Module;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.fields.DemoAppUserProfileFields;
import com.velsazo.mijnstucommapp.models.fields.DemoAppUserProfileValidField;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import app.storage.AppPreferences;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.ConfigRepository;
import app.repository.LoginRepository;
import app.repository.SyncSource;

import app.util.AnalyticsTracker;
import app.util.AppComponent;
import app.util.AppLogger;
import app.util.DemoCredentialsUtil;
import app.util.ForceUpdateHelper;
import app.util.IntentUtils;
import app.util.NumberFormatter;
import app.util.ResourcesUtil;
import app.util.TestCredentialsProvider;
import app.util.TextValidationKt;

import connection.ConnectionMonitor;

import result.ApiError;
import result.ApiResult;

import ui.state.Resource;

import overlay.FullscreenAction;
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import states.CheckInOverlayType;

import badge.Badge;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class LoginViewModel extends NavigationViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Set by showErrorModal and cleared only by that modal's positive action, so it tells callers
     * whether an error dialog is open.
     */
    private boolean modalShowing;
    /**
     * The overlay currently on screen, or null when none is shown; showOverlay uses it to allow
     * only one overlay at a time.
     */
    private FullscreenAction fullscreenOverlay;
    private final LoginRepository loginRepository;
    private final ConfigRepository configRepository;
    private final SyncSource statusMessageRepository;
    private final ConfigProviderExternalAccess configProviderExternalAccess;
    private final ConfigHandler configHandler;
    /**
     * Not final because onConfigLoaded replaces it with a provider built over the newly stored
     * config, and the FORCED_UPDATE overlay later reads its update text.
     */
    private ConfigProviderAppVersion appVersionProvider;
    private final AppPreferences sharedPreferences;
    private final ForceUpdateHelper forceUpdateUtils;
    private final IntentUtils commonIntentsUtils;
    private final TestCredentialsProvider environmentUtils;
    private final AppLogger loggingWrapper;
    private final AnalyticsTracker analyticsWrapper;
    private final ConnectionMonitor internetAvailabilityHelper;
    /**
     * Carries both the error dialog to show and, as a mediator, the repository sources for login,
     * user info and backend version, which stay observed only through it.
     */
    public final MediatorLiveData<LoginDialogType> loginResult;
    private final MediatorLiveData<CheckInOverlayType> overlayState;
    /**
     * The same object as overlayState, exposed read-only so the screen cannot set overlays
     * directly.
     */
    public final LiveData<CheckInOverlayType> overlayStateLive;
    public final MutableLiveData<String> username;
    public final MutableLiveData<String> password;
    public final MutableLiveData<LoginMethod> loginType;
    public final MutableLiveData<UserType> userType;
    /**
     * Seeded from the test credentials provider in the constructor and changed only by
     * switchEnvironment.
     */
    private final MutableLiveData<Integer> environmentIndex;
    /**
     * Starts false and is recomputed by validateDemoProfile after every demo profile field change.
     */
    private final MutableLiveData<Boolean> formValid;
    public final SingleEventLiveData<Object> clearEvent;
    public final SingleEventLiveData<Object> msalLoginEvent;
    public final SingleEventLiveData<Object> msalSignOutEvent;
    public final SingleEventLiveData<Object> loginTypeSelectedEvent;
    /**
     * Filled field by field in onProfileFieldChanged and sent as-is by loginAsDemoUser.
     */
    private VelsazoDemoUserProfile demoUserProfile;

    /**
     * True only when the method is DEMO and the user is not EXTERNAL_USER. Each call builds a new
     * combined LiveData, so callers should keep the returned instance.
     */
    public final LiveData<Boolean> getLoginButtonEnabled() {
        return LiveDataCombineKt.combine(loginType, userType, (type, user) -> isStudentDemoLogin(type, user));
    }

    public LoginViewModel(LoginRepository loginRepository, ConfigRepository configRepository,
            SyncSource statusMessageRepository, ConfigProviderExternalAccess configProviderExternalAccess,
            ConfigHandler configHandler, ConfigProviderAppVersion configProviderAppVersion,
            AppPreferences sharedPreferences, ForceUpdateHelper forceUpdateUtils, IntentUtils commonIntentsUtils,
            TestCredentialsProvider environmentUtils, AppLogger loggingWrapper, AnalyticsTracker analyticsWrapper,
            ConnectionMonitor internetAvailabilityHelper) {
        super(loggingWrapper, analyticsWrapper, internetAvailabilityHelper, configHandler);
        this.loginRepository = loginRepository;
        this.configRepository = configRepository;
        this.statusMessageRepository = statusMessageRepository;
        this.configProviderExternalAccess = configProviderExternalAccess;
        this.configHandler = configHandler;
        this.appVersionProvider = configProviderAppVersion;
        this.sharedPreferences = sharedPreferences;
        this.forceUpdateUtils = forceUpdateUtils;
        this.commonIntentsUtils = commonIntentsUtils;
        this.environmentUtils = environmentUtils;
        this.loggingWrapper = loggingWrapper;
        this.analyticsWrapper = analyticsWrapper;
        this.internetAvailabilityHelper = internetAvailabilityHelper;
        loginResult = new MediatorLiveData<>();
        overlayState = new MediatorLiveData<>();
        overlayStateLive = overlayState;
        username = new MutableLiveData<>();
        password = new MutableLiveData<>();
        loginType = new MutableLiveData<>();
        // Starts as STUDENT, so mapErrorToState returns STUDENT dialogs until toggleUserType flips
        // it.
        userType = new MutableLiveData<>(UserType.STUDENT);
        environmentIndex = new MutableLiveData<>();
        formValid = new MutableLiveData<>(Boolean.FALSE);
        clearEvent = new SingleEventLiveData<>();
        msalLoginEvent = new SingleEventLiveData<>();
        msalSignOutEvent = new SingleEventLiveData<>();
        loginTypeSelectedEvent = new SingleEventLiveData<>();
        demoUserProfile = new VelsazoDemoUserProfile();

        // Reads the environment type now so the index matches the one switchEnvironment later
        // compares against.
        environmentIndex.setValue(environmentUtils.getEnvironmentType());
        // observeForever is used because a ViewModel has no lifecycle owner; every non-null
        // loginResult value becomes an error modal.
        loginResult.observeForever(dialogType -> onLoginErrorChanged(this, dialogType));
        overlayStateLive.observeForever(overlay -> onOverlayStateChanged(this, overlay));
        // Visibility drives the internet overlay unless a forced update or obsolete overlay is
        // set: true clears overlayState (null resets the screen), anything else, including null,
        // shows NO_INTERNET.
        internetAvailable.observeForever(connected -> onInternetAvailable(this, connected));
        // Requested at construction, before any config is loaded; the result is only saved or
        // logged and never shown to the user.
        loadBackendVersion();
    }

    /**
     * Turns on loading before the fetch; onConfigLoaded sets the flag back from each Resource
     * status. Called after the splash and again from the NO_CONFIG overlay's retry.
     */
    private void loadConfig() {
        loadingFlag.setValue(Boolean.TRUE);
        overlayState.addSource(configRepository.fetchConfig(), call -> onConfigLoaded(this, call));
    }

    /**
     * Data, even alongside an error, is stored as the new config, and the version checks are then
     * run on a provider rebuilt from it. Only an error with no data shows an overlay: code -200
     * with null data gives NO_INTERNET, any other code gives NO_CONFIG. A loading Resource with
     * neither data nor error changes only the loading flag.
     */
    private static void onConfigLoaded(LoginViewModel viewModel, Resource<Map<String, Module>> call) {
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            Map<String, Module> data = call.getData();
            if (data != null) {
                Config config = new Config(data);
                viewModel.configHandler.storeNewConfig(config);
                viewModel.appVersionProvider = new ConfigProviderAppVersion(viewModel.configHandler);
                viewModel.applyAppVersion(viewModel.appVersionProvider);
            }
        } else if (viewModel.isErrorResponse(call)) {
            ApiError error = call.getError();
            if (error.getCode() == -200 && call.getData() == null) {
                viewModel.overlayState.setValue(CheckInOverlayType.NO_INTERNET);
            } else {
                viewModel.overlayState.setValue(CheckInOverlayType.NO_CONFIG);
            }
        }
    }

    /**
     * An error that still comes with data counts as data, not as an error, so cached config is
     * used instead of showing an overlay.
     */
    private boolean isErrorResponse(Resource<Map<String, Module>> call) {
        return call.hasError() && !call.hasData();
    }

    /**
     * Requires both data and a success status, which is stricter than the hasData branch in
     * onConfigLoaded.
     */
    private boolean isSuccessResponse(Resource<Map<String, Module>> call) {
        return call.hasData() && call.isSuccess();
    }

    /**
     * The repository decides whether external login is allowed; when it is not, the NOT_ALLOWED
     * dialog appears through loginResult.
     */
    public final void loginAsExternalUser() {
        if (loginRepository.canLoginAsExternal()) {
            loginWithCredentials();
        } else {
            loginResult.setValue(LoginDialogType.LOGIN_AS_EXTERNAL_USER_NOT_ALLOWED);
        }
    }

    /**
     * Dispatches on the configured login method. An unset method is logged and the click is
     * ignored, so onLoginTypeSelected must run first.
     */
    public final void onLoginClicked() {
        if (loginType.getValue() == null) {
            String message = className + "_onLoginClicked() - loginType.getValue() == null";
            logging.logError(message, new NullPointerException());
            return;
        }
        LoginMethod type = loginType.getValue();
        if (type == null) {
            loginWithCredentials();
            return;
        }
        switch (type) {
            case SURFCONEXT:
                startSurfconextLogin();
                break;
            case OAUTH:
                startOAuthLogin();
                break;
            case MSAL:
                startMsalLogin();
                break;
            case DEMO:
                loginAsDemoUser();
                break;
            case LDAP:
                loginWithCredentials();
                break;
            // AUTO fills the form from the provider's auto-login credentials and then takes the
            // same path as LDAP.
            case AUTO: {
                Credentials credentials = environmentUtils.getAutoLoginCredentials();
                username.setValue(credentials.getUsername());
                password.setValue(credentials.getPassword());
                loginWithCredentials();
                break;
            }
            default:
                loginWithCredentials();
                break;
        }
    }

    /**
     * Does nothing unless username has at least 1 character, password at least 3 and a user type
     * is set. These are the same lengths isLoginFormValid uses to enable the button. For example,
     * user "a" with password "ab" sends no request.
     */
    public final void loginWithCredentials() {
        if (username.getValue() != null) {
            if (username.getValue().length() >= 1) {
                if (password.getValue() != null) {
                    if (password.getValue().length() >= 3) {
                        if (userType.getValue() != null) {
                            loadingFlag.setValue(Boolean.TRUE);
                            loginResult.addSource(
                                    loginRepository.loginWithBasicAuth2(username.getValue(), password.getValue()),
                                    call -> onLoginResultFromCredentials(this, call));
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-selecting the current environment only refills the test credentials. A different index
     * stores it, refills the credentials, shows the reload text through pageIndexEvent and fetches
     * that environment's modules, with the result handled by onConfigSwitched.
     */
    public final void switchEnvironment(int index) {
        if (index == environmentUtils.getEnvironmentType()) {
            fillTestCredentials();
            return;
        }
        environmentIndex.setValue(index);
        fillTestCredentials();
        pageIndexEvent.setValue(R.string.config_reload);
        overlayState.addSource(configRepository.selectAndFetchModules(index), call -> onConfigSwitched(this, call));
    }

    /**
     * True for the three single sign-on methods MSAL, SURFCONEXT and OAUTH. It is false for every
     * other method, and for null.
     */
    public final LiveData<Boolean> isOAuthLoginType() {
        LiveData<Boolean> data = Transformations.map(loginType, type -> isSsoLoginType(type));
        return data;
    }

    private static Boolean isSsoLoginType(LoginMethod type) {
        return type == LoginMethod.MSAL || type == LoginMethod.SURFCONEXT || type == LoginMethod.OAUTH;
    }

    public final int getDemoCardTitleColor() {
        return colorsConfig.getDemoLoginCardTitleColor();
    }

    public final List<String> getExtraScopes() {
        return loginConfig.getLoginExtraScopesToConsent();
    }

    /**
     * Runs after the demo profile upload. On success it logs in with the demo credentials and
     * routes the result to handleLoginResult, and on error it shows GENERAL_ERROR. The loading
     * flag is cleared first either way, then set again by handleLoginResult while the login is
     * loading.
     */
    private static void onCredentialsFetched(LoginViewModel viewModel, Resource<?> call) {
        viewModel.loadingFlag.setValue(Boolean.FALSE);
        if (call.isSuccess()) {
            Credentials credentials = DemoCredentialsUtil.getDemoCredentials();
            viewModel.loginResult.addSource(
                    viewModel.loginRepository.loginWithBasicAuth2(credentials.getUsername(), credentials.getPassword()),
                    result -> onAccessTokenFetched(viewModel, result));
        }
        if (call.hasError()) {
            viewModel.loginResult.setValue(LoginDialogType.GENERAL_ERROR);
        }
    }

    /**
     * Loading stays on while the SSO activity is open; onResume clears it when the screen comes
     * back.
     */
    private void startOAuthLogin() {
        loadingFlag.setValue(Boolean.TRUE);
        navigateToScreen(R.id.SSOActivity, false, "login_type", LoginMethod.OAUTH);
    }

    /**
     * Fills the form from the test credentials and may also store their access token through
     * loginWithTestToken.
     */
    private void fillTestCredentials() {
        TestingCredentials credentials = environmentUtils.getTestCredentials();
        username.setValue(credentials.getUsername());
        password.setValue(credentials.getPassword());
        loginWithTestToken(credentials);
    }

    /**
     * loginType is set before the event is sent, so observers of the event read the new method.
     * Status messages are subscribed here with channel 1, the same value snoozeStatusMessage
     * passes when dismissing.
     */
    public final void onLoginTypeSelected() {
        loginType.setValue(loginConfig.getLoginType());
        loginTypeSelectedEvent.sendNull();
        subscribeStatusMessages();
    }

    /**
     * Each message received is shown at once as a non-cancelable dialog through showStatusMessage.
     */
    private void subscribeStatusMessages() {
        statusMessageRepository.subscribe(1, message -> onStatusMessage(this, message));
    }

    /**
     * Attached to loginResult only so the source gets observed; onBackendVersionLoaded never sets
     * a dialog value.
     */
    private void loadBackendVersion() {
        loginResult.addSource(loginRepository.getBackendVersion(), call -> onBackendVersionLoaded(this, call));
    }

    /**
     * Only signals the UI to start the interactive MSAL flow; the token comes back through
     * getAuthInteractiveCallback, which clears loading on error or cancel.
     */
    public final void startMsalLogin() {
        loadingFlag.setValue(Boolean.TRUE);
        msalLoginEvent.sendNull();
    }

    public final void startSurfconextLogin() {
        loadingFlag.setValue(Boolean.TRUE);
        navigateToScreen(R.id.SSOActivity, false, "login_type", LoginMethod.SURFCONEXT);
    }

    /**
     * Called by handleLoginResult once a login with a token is saved; onUserInfoLoaded finishes
     * the login or shows GENERAL_ERROR.
     */
    public final void loadUserInfo() {
        loginResult.addSource(loginRepository.getUserInfo(), call -> onUserInfoLoaded(this, call));
    }

    @Override
    public void onSplashFinished() {
        // Config is fetched only after the splash, so the version checks in applyAppVersion run at
        // that point.
        loadConfig();
    }

    /**
     * Uploads the demo profile first; the demo login itself starts in onCredentialsFetched once
     * that upload succeeds.
     */
    public final void loginAsDemoUser() {
        loadingFlag.setValue(Boolean.TRUE);
        loginResult.addSource(loginRepository.updateUserProperties(demoUserProfile),
                call -> onCredentialsFetched(this, call));
    }

    /**
     * Chooses the walkthrough or the main screen from config, then sends the splash-finished
     * event.
     */
    public final void navigateAfterLogin() {
        // The remaining navigation arguments use their defaults
        if (configProviderExternalAccess.shouldShowWalkthrough()) {
            NavigationViewModel.navigateToScreen$default(this, R.id.Walkthrough, false, null, null, 14, null);
        } else {
            NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        }
        splashFinishedEvent.sendNull();
    }

    /**
     * Runs when the screen returns, for example from the SSO activity. Only SURFCONEXT and OAUTH
     * clear the loading flag here, and they log in with the stored access token if one exists.
     * Other methods, including MSAL, only log.
     */
    public final void onResume() {
        AppLogger logging = this.logging;
        Object type = loginType.getValue();
        // Expects getAccessToken to return a non-null string, since length() is called on it
        // directly.
        boolean isAccessTokenSaved = loginRepository.getAccessToken().length() > 0;
        logging.log(AppComponent.LOGIN_VIEW_MODEL,
                "onResumeCalled(): loginType=" + type + " isAccessTokenSaved=" + isAccessTokenSaved);
        if (loginType.getValue() == LoginMethod.SURFCONEXT || loginType.getValue() == LoginMethod.OAUTH) {
            loadingFlag.setValue(Boolean.FALSE);
            if (loginRepository.hasAccessToken()) {
                loginWithAccessToken(loginRepository.getAccessToken());
            }
        }
    }

    /**
     * Copies the field's text into the matching demo profile property; unknown fields change
     * nothing, but validation still runs.
     */
    public final void onProfileFieldChanged(DemoAppUserProfileValidField validField) {
        DemoAppUserProfileFields field = validField.getField();
        switch (field) {
            case FULL_NAME:
                demoUserProfile.setFullName(validField.getTextInput().toString());
                break;
            case PHONE_NUMBER:
                demoUserProfile.setPhone(validField.getTextInput().toString());
                break;
            case EMAIL:
                demoUserProfile.setEmail(validField.getTextInput().toString());
                break;
            default:
                break;
        }
        validateDemoProfile();
    }

    /**
     * formValid is true only when all three fields are non-blank, the phone passes
     * isValidPhoneNumber and the trimmed email passes isValidEmail. For example, a blank full name
     * makes it false whatever the other fields hold.
     */
    private void validateDemoProfile() {
        String fullName = demoUserProfile.getFullName();
        String phone = demoUserProfile.getPhone();
        String email = demoUserProfile.getEmail();
        formValid.setValue(fullName != null && !StringsKt.isBlank(fullName)
                && phone != null && !StringsKt.isBlank(phone)
                && email != null && !StringsKt.isBlank(email)
                && TextValidationKt.isValidPhoneNumber(phone)
                && TextValidationKt.isValidEmail(StringsKt.trim(email).toString()));
    }

    /**
     * Clears both fields and any pending event, then flips the type: EXTERNAL_USER becomes STUDENT
     * and any other value becomes EXTERNAL_USER. The repository is updated before the LiveData, so
     * observers of userType see a repository that already matches. A null type leaves everything
     * but the cleared fields as it was.
     */
    public final void toggleUserType() {
        username.setValue("");
        password.setValue("");
        clearPendingEvent();
        UserType current = userType.getValue();
        if (current != null) {
            UserType next = current == UserType.EXTERNAL_USER ? UserType.STUDENT : UserType.EXTERNAL_USER;
            loginRepository.setLoginType(next);
            userType.setValue(next);
        }
    }

    public final void clearPendingEvent() {
        clearEvent.sendNull();
    }

    /**
     * Sends the token as bearer auth; onLoginResultFromFetch passes the outcome to
     * handleLoginResult.
     */
    private void loginWithAccessToken(String accessToken) {
        loadingFlag.setValue(Boolean.TRUE);
        loginResult.addSource(loginRepository.loginWithBearerAuth(accessToken),
                call -> onLoginResultFromFetch(this, call));
    }

    /**
     * Stores the token only when isLoginNeeded is exactly FALSE and a token is present; null or
     * TRUE leaves the repository as it was.
     */
    private void loginWithTestToken(TestingCredentials testCredentials) {
        if (Boolean.FALSE.equals(testCredentials.isLoginNeeded())) {
            String accessToken = testCredentials.getAccesstoken();
            if (accessToken != null) {
                loginRepository.saveAccessToken(accessToken);
            }
        }
    }

    /**
     * Null is ignored, which is also how observers see loginResult before it holds a value.
     * Otherwise it marks a modal as open, clears pending events, builds the dialog from the type's
     * title, message and close text, and resets modalShowing when the dialog's positive action
     * runs.
     */
    private void showErrorModal(LoginDialogType dialogType) {
        if (dialogType == null) {
            return;
        }
        modalShowing = true;
        clearPendingEvent();
        ModalDialogConfig config = new ModalDialogConfig();
        config.setTitle(dialogType.getTitle());
        config.setMessage(dialogType.getMessage());
        config.setCloseText(dialogType.getCloseText());
        config.setPositiveAction(() -> clearModalFlag(this));
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", config);
    }

    /**
     * Only one fullscreen overlay is built. null clears the screen only after an overlay has been
     * built and resets fullscreenOverlay, and a new overlay type is ignored while one exists.
     * Every overlay type is shown modal-free through navigation.
     */
    private void showOverlay(CheckInOverlayType overlay) {
        if (overlay == null && fullscreenOverlay == null) {
            return;
        }
        if (overlay == null) {
            fullscreenOverlay = null;
            screenResetEvent.sendNull();
            return;
        }
        if (fullscreenOverlay != null) {
            return;
        }
        fullscreenOverlay = new FullscreenAction();
        switch (overlay) {
            case NO_CONFIG:
                fullscreenOverlay.setLayoutRes(R.layout.no_config_overlay);
                // Gives the overlay the shared loading flag, so a retry started by its action
                // shows progress there.
                fullscreenOverlay.setLoadingFlag(loadingFlag);
                fullscreenOverlay.setAction(() -> retryConfig(this));
                break;
            case FORCED_UPDATE:
                fullscreenOverlay.setLayoutRes(R.layout.forced_update_overlay);
                // Reads the update text from whichever provider applyAppVersion last used.
                fullscreenOverlay.setMessage(appVersionProvider.updateText());
                fullscreenOverlay.setAction(() -> openStore(this));
                break;
            case DEPRECATED:
                fullscreenOverlay.setLayoutRes(R.layout.deprecated_overlay);
                // Clears the stored login and sets overlayState to null, which removes this
                // overlay through showOverlay.
                fullscreenOverlay.setAction(() -> resetLoginFromOverlay(this));
                break;
            case OBSOLETE:
                // Has no action, so nothing on this overlay lets the user leave it.
                fullscreenOverlay.setLayoutRes(R.layout.obsolete_overlay);
                break;
            case NO_INTERNET:
                fullscreenOverlay.setLayoutRes(R.layout.no_internet_overlay);
                break;
            default:
                fullscreenOverlay.setLayoutRes(R.layout.no_internet_overlay);
                break;
        }
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", fullscreenOverlay);
    }

    /**
     * The OK action of a status message dialog: it resets the screen and leaves the message
     * subscribed.
     */
    private static void dismissModal(LoginViewModel viewModel) {
        viewModel.screenResetEvent.sendNull();
    }

    private static void onStatusMessage(LoginViewModel viewModel, StatusMessage statusMessage) {
        viewModel.showStatusMessage(statusMessage);
    }

    /**
     * The dialog cannot be cancelled, so the user must pick OK or "don't show again"; only the
     * second stops the message through the repository.
     */
    private void showStatusMessage(StatusMessage statusMessage) {
        ModalDialogConfig config = new ModalDialogConfig();
        config.setTitle(statusMessage.getTitle());
        config.setMessage(statusMessage.getDescription());
        config.setPositiveText(R.string.dialog_ok);
        config.setPositiveAction(() -> dismissModal(this));
        config.setNegativeText(R.string.status_message_dont_show_again_button);
        config.setNegativeAction(() -> snoozeStatusMessage(this, statusMessage));
        config.setCancelable(false);
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", config);
    }

    private static void snoozeStatusMessage(LoginViewModel viewModel, StatusMessage statusMessage) {
        viewModel.statusMessageRepository.dismissMessage(statusMessage, 1);
    }

    private static void onLoginErrorChanged(LoginViewModel viewModel, LoginDialogType dialogType) {
        viewModel.showErrorModal(dialogType);
    }

    private static void onOverlayStateChanged(LoginViewModel viewModel, CheckInOverlayType overlay) {
        viewModel.showOverlay(overlay);
    }

    /**
     * Leaves FORCED_UPDATE and OBSOLETE in place, so a change in connectivity cannot replace them.
     */
    private static void onInternetAvailable(LoginViewModel viewModel, Boolean connected) {
        CheckInOverlayType current = viewModel.overlayState.getValue();
        if (current == CheckInOverlayType.FORCED_UPDATE || current == CheckInOverlayType.OBSOLETE) {
            return;
        }
        viewModel.overlayState.setValue(Boolean.TRUE.equals(connected) ? null : CheckInOverlayType.NO_INTERNET);
    }

    /**
     * With data, it logs the roles, saves the user info, marks the session as stored, sets the
     * notification center badge to the unread count, and then navigates. An error stops loading,
     * fires refreshEvent and shows GENERAL_ERROR. The data steps expect getData to be non-null
     * whenever hasData is true.
     */
    private static void onUserInfoLoaded(LoginViewModel viewModel, Resource<UserInfo> call) {
        if (call.hasData()) {
            UserInfo userInfo = call.getData();
            viewModel.logUserRoles(userInfo);
            viewModel.loginRepository.saveUserInfo(userInfo);
            viewModel.loginRepository.setStoredFlag(true);
            viewModel.logging.log(AppComponent.BADGES,
                    "LoginViewModel: Updating notification center badges. notificationsUnread="
                    + userInfo.getNotificationsUnread());
            viewModel.getFeatureFlags().updateBadge(
                    new Badge("notification_center", userInfo.getNotificationsUnread()), false);
            viewModel.navigateAfterLogin();
        }
        if (call.hasError()) {
            viewModel.loadingFlag.setValue(Boolean.FALSE);
            viewModel.refreshEvent.setValue(null);
            viewModel.loginResult.setValue(LoginDialogType.GENERAL_ERROR);
        }
    }

    /**
     * A null user or an empty role is logged as an error with nothing tracked. For example, role
     * "AB" sends two "login_type" events, with names "A" and "B".
     */
    public final void logUserRoles(UserInfo userInfo) {
        String role = userInfo != null ? userInfo.getRole() : null;
        if (role == null || role.length() == 0) {
            String message = className + "_logUserInfoVisibilityTypes() - userInfo: " + userInfo;
            logging.logError(message, new NullPointerException());
            return;
        }
        String roles = userInfo.getRole();
        if (roles != null) {
            // Each character of the role string is tracked as its own visibility type
            for (int i = 0; i < roles.length(); i++) {
                char userVisibilityType = roles.charAt(i);
                Bundle tagParams = new Bundle();
                tagParams.putString("name", String.valueOf(userVisibilityType));
                analytics.trackEvent("login_type", tagParams);
            }
        }
    }

    private static void clearModalFlag(LoginViewModel viewModel) {
        viewModel.modalShowing = false;
    }

    /**
     * Action of the NO_CONFIG overlay; it reruns the same fetch as after the splash.
     */
    private static void retryConfig(LoginViewModel viewModel) {
        viewModel.loadConfig();
    }

    /**
     * Action of the FORCED_UPDATE overlay.
     */
    private static void openStore(LoginViewModel viewModel) {
        viewModel.commonIntentsUtils.openShareWebsite();
    }

    private static void resetLoginFromOverlay(LoginViewModel viewModel) {
        viewModel.resetLoginState();
    }

    /**
     * A configured color of 0 is taken as unset, and the resource color is used instead; the same
     * rule applies to the student toggle below.
     */
    public final int getExternalToggleColor() {
        int color = loginConfig.getLoginAsExternalToggleColor();
        return color == 0
                ? ContextCompat.getColor(ResourcesUtil.getAppContext(), R.color.login_parent_button_text_sso)
                : color;
    }

    public final int getStudentToggleColor() {
        int color = loginConfig.getLoginAsStudentToggleColor();
        return color == 0
                ? ContextCompat.getColor(ResourcesUtil.getAppContext(), R.color.login_parent_button_text)
                : color;
    }

    /**
     * Uses the same 0-means-unset rule, with fallbacks from the colors config instead of
     * resources.
     */
    public final int getLoginButtonColor() {
        int color = loginConfig.getLoginButtonColor();
        return color == 0 ? colorsConfig.getLoginButtonFallbackColor() : color;
    }

    public final int getLoginButtonTextColor() {
        int color = loginConfig.getLoginButtonTextColor();
        return color == 0 ? colorsConfig.getLoginButtonTextFallbackColor() : color;
    }

    /**
     * True only for EXTERNAL_USER; each call builds a new mapped LiveData.
     */
    public final LiveData<Boolean> getShowExternalLogin() {
        return Transformations.map(userType, type -> type == UserType.EXTERNAL_USER);
    }

    public final int getDimension(int dimenRes) {
        return ResourcesUtil.getDimensionInt(dimenRes);
    }

    public final int getProgressColor() {
        return getSwipeToRefreshColor();
    }

    public final int getFaqButtonColor() {
        return colorsConfig.getColorButtonFaq();
    }

    /**
     * Recomputed whenever username, password or the loading flag changes, using the same limits as
     * loginWithCredentials.
     */
    public final LiveData<Boolean> isLoginButtonEnabled() {
        return LiveDataCombineKt.combine3(username, password, loadingFlag,
                (user, pass, loading) -> isLoginFormValid(user, pass, loading));
    }

    /**
     * For example, "a", "abc" and not loading gives true; "a", "ab" gives false; any loading value
     * of TRUE gives false. A null loading value counts as not loading.
     */
    private static boolean isLoginFormValid(String username, String password, Boolean loading) {
        return username != null && password != null && !Boolean.TRUE.equals(loading)
                && username.length() >= 1 && password.length() >= 3;
    }

    /**
     * True only for DEMO with EXTERNAL_USER, so for DEMO it is always the opposite of
     * getLoginButtonEnabled.
     */
    public final LiveData<Boolean> getLoginModeLive() {
        return LiveDataCombineKt.combine(loginType, userType, (type, user) -> isExternalDemoLogin(type, user));
    }

    static Boolean isStudentDemoLogin(LoginMethod type, UserType user) {
        return LoginMethod.DEMO == type && UserType.EXTERNAL_USER != user;
    }

    static Boolean isExternalDemoLogin(LoginMethod type, UserType user) {
        return UserType.EXTERNAL_USER == user && LoginMethod.DEMO == type;
    }

    /**
     * Picks the raw MSAL config file. For example, type 1 gives the acceptance file and type 2
     * keeps the production default.
     */
    public final int getAuthConfigResId() {
        // 0 = test, 1 = acceptance, anything else = production
        int environmentType = environmentUtils.getEnvironmentType();
        int resId = R.raw.auth_config_single_account_prod;
        if (environmentType != 0) {
            if (environmentType == 1) {
                resId = R.raw.auth_config_single_account_acc;
            }
        } else {
            resId = R.raw.auth_config_single_account_test;
        }
        return resId;
    }

    /**
     * A code of 500 or more gives HTTP_5XX_ERROR whatever the user type. Otherwise the user type
     * decides: for example, 401 for a STUDENT gives STUDENT, null for an EXTERNAL_USER gives
     * EXTERNAL_USER, and a null type gives GENERAL_ERROR.
     */
    public final LoginDialogType mapErrorToState(Integer errorCode) {
        if (errorCode != null && errorCode.intValue() >= 500) {
            return LoginDialogType.HTTP_5XX_ERROR;
        }
        UserType type = userType.getValue();
        if (type == UserType.STUDENT) {
            return LoginDialogType.STUDENT;
        }
        if (type == UserType.EXTERNAL_USER) {
            return LoginDialogType.EXTERNAL_USER;
        }
        return LoginDialogType.GENERAL_ERROR;
    }

    /**
     * Shared by credential, bearer and demo logins. Loading follows the status, so it is false
     * once the response arrives. Data with a non-empty token saves the login for the current user
     * type and loads user info. Data with a missing or empty token shows the user-type dialog that
     * mapErrorToState gives for a null code.
     */
    public final void handleLoginResult(Resource<Login> call) {
        loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            ApiResult<Login> result = call.response;
            Login login = result != null ? result.getData() : null;
            // Expects getAccessToken to be non-null on a returned Login, since length() is called
            // directly.
            if (login != null && login.getAccessToken().length() > 0) {
                UserType type = userType.getValue();
                if (type != null) {
                    loginRepository.saveLogin(login, type);
                }
                loadUserInfo();
            } else {
                loadingFlag.setValue(Boolean.FALSE);
                loginResult.setValue(mapErrorToState(null));
                clearEvent.sendNull();
            }
        }

        // Checked separately from the data branch, so a Resource carrying both data and an error
        // runs both branches.
        if (call.hasError()) {
            loadingFlag.setValue(Boolean.FALSE);
            ApiError error = call.getError();
            LoginDialogType dialogType = mapErrorToState(error != null ? Integer.valueOf(error.getCode()) : null);
            loginResult.setValue(dialogType);
            clearEvent.sendNull();

            // After a failure, MSAL asks the UI to sign out, while SURFCONEXT and OAUTH clear the
            // stored token that onResume checks through hasAccessToken before logging in.
            if (loginType.getValue() == LoginMethod.MSAL) {
                msalSignOutEvent.sendNull();
            } else if (loginType.getValue() == LoginMethod.SURFCONEXT || loginType.getValue() == LoginMethod.OAUTH) {
                loginRepository.clearAccessToken();
            }
        }
    }

    /**
     * This and the next two callbacks all delegate unchanged to handleLoginResult, so every login
     * path handles results the same way.
     */
    private static void onLoginResultFromFetch(LoginViewModel viewModel, Resource<Login> call) {
        viewModel.handleLoginResult(call);
    }

    private static void onLoginResultFromCredentials(LoginViewModel viewModel, Resource<Login> call) {
        viewModel.handleLoginResult(call);
    }

    private static void onAccessTokenFetched(LoginViewModel viewModel, Resource<Login> content) {
        viewModel.handleLoginResult(content);
    }

    /**
     * On success it stores the new config, clears tracking, marks the splash finished and
     * navigates to the splash screen so the app starts over on the chosen environment. Errors
     * without data map to NO_INTERNET or NO_CONFIG as in onConfigLoaded. Any other finished
     * RESPONSE, such as data without success, also gives NO_CONFIG.
     */
    private static void onConfigSwitched(LoginViewModel viewModel, Resource<Map<String, Module>> call) {
        if (viewModel.isSuccessResponse(call)) {
            Map<String, Module> data = call.getData();
            Config config = new Config(data);
            ConfigHandler handler = viewModel.configHandler;
            if (handler != null) {
                handler.storeNewConfig(config);
            }
            viewModel.configRepository.clearTracking();
            viewModel.splashFinishedEvent.sendNull();
            NavigationViewModel.navigateToScreen$default(viewModel, R.id.Splashscreen, false, null, null, 14, null);
        } else if (viewModel.isErrorResponse(call)) {
            ApiError error = call.getError();
            viewModel.overlayState.setValue(error != null && error.getCode() == -200 && call.getData() == null
                    ? CheckInOverlayType.NO_INTERNET
                    : CheckInOverlayType.NO_CONFIG);
        } else if (call.status == Status.RESPONSE) {
            viewModel.overlayState.setValue(CheckInOverlayType.NO_CONFIG);
        }
    }

    /**
     * Success saves the version. Failure logs the network response and the version already in
     * preferences, wrapping the error message in a Throwable, and leaves the user's screen
     * unchanged.
     */
    private static void onBackendVersionLoaded(LoginViewModel viewModel, Resource<BackendVersion> call) {
        if (call.hasData()) {
            viewModel.loginRepository.saveBackendVersion(call.getData());
        } else if (call.hasError()) {
            String tag = viewModel.className;
            ApiResult<BackendVersion> result = call.response;
            Object networkResponse = result != null ? result.getResponse() : null;
            String storedVersion = viewModel.sharedPreferences.getBackendVersion();
            String message = tag + "_getBackendVersion() - error retrieving the BackendVersion. networkResponse="
                    + networkResponse + " currentlyStoredBackendVersion=" + storedVersion;
            ApiError error = call.getError();
            viewModel.logging.logError(message, new Throwable(error != null ? error.getMessage() : null));
        }
    }

    /**
     * The checks run in order, and the first one that matches sets the overlay and returns.
     * OBSOLETE comes when isGreaterThan(minimum, device SDK) is true, DEPRECATED only when the
     * device is in range and a session is stored, and FORCED_UPDATE only outside that range. If no
     * check matches, the overlay is cleared, onboarding preferences may be reset, and analytics
     * consent is refreshed.
     */
    private void applyAppVersion(ConfigProviderAppVersion provider) {
        int minSdkInt = NumberFormatter.parseIntOrZero(provider.minSDKVersion());
        int deviceSdkInt = Build.VERSION.SDK_INT;
        if (forceUpdateUtils.isGreaterThan(minSdkInt, deviceSdkInt)) {
            overlayState.setValue(CheckInOverlayType.OBSOLETE);
            return;
        }
        int supportedSdkInt = NumberFormatter.parseIntOrZero(provider.supportedSDKVersion());
        if (forceUpdateUtils.isInRange(minSdkInt, supportedSdkInt, deviceSdkInt)
                && loginRepository.hasStoredSession()) {
            overlayState.setValue(CheckInOverlayType.DEPRECATED);
            return;
        }
        if (forceUpdateUtils.isUpdateRequiredFor(provider)
                && !forceUpdateUtils.isInRange(minSdkInt, supportedSdkInt, deviceSdkInt)) {
            overlayState.setValue(CheckInOverlayType.FORCED_UPDATE);
            return;
        }
        // Setting null goes through showOverlay, which resets the screen only if an overlay was
        // being shown.
        overlayState.setValue(null);
        if (configRepository.shouldShowOnboarding()) {
            configRepository.clearPreferences();
        }
        analytics.refreshConsent();
    }

    /**
     * Clearing overlayState after the login state removes the DEPRECATED overlay that triggers
     * this.
     */
    private void resetLoginState() {
        loginRepository.clearLoginState();
        overlayState.setValue(null);
    }

    /**
     * An empty help URL shows an error text through pageIndexEvent instead of opening a tab.
     */
    public final void onFaqClicked() {
        if (configProviderExternalAccess.getLoginHelpUrl().length() > 0) {
            commonIntentsUtils.openWebsiteInCustomTab(configProviderExternalAccess.getLoginHelpUrl());
        } else {
            pageIndexEvent.setValue(R.string.login_faq_button_toast_error);
        }
    }

    /**
     * External users go through the permission check in loginAsExternalUser, and everyone else
     * through the login-method dispatch. The pending event is cleared after both paths.
     */
    public final void submitLogin() {
        if (userType.getValue() == UserType.EXTERNAL_USER) {
            loginAsExternalUser();
        } else {
            onLoginClicked();
        }
        clearPendingEvent();
    }

    public final MutableLiveData<Boolean> getFormValid() {
        return formValid;
    }

    public final boolean isModalShowing() {
        return modalShowing;
    }

    public final boolean isEnabled() {
        return configProviderExternalAccess.isEnabled();
    }

    /**
     * Builds a new callback on every call. Error and cancel clear loading. Success continues with
     * the bearer login only when the account has claims; without claims, loading stays on.
     */
    public final AuthenticationCallback getAuthInteractiveCallback() {
        return new AuthenticationCallback() {
            @Override
            public void onError(MsalException e) {
                LoginViewModel.this.loadingFlag.setValue(Boolean.FALSE);
                String message = LoginViewModel.this.className
                        + "_getAuthInteractiveCallback() onError(), authentication failed: " + e;
                LoginViewModel.this.logging.logError(message, new Throwable(e));
            }

            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                if (authenticationResult.getAccount().getClaims() != null) {
                    String accessToken = authenticationResult.getAccessToken();
                    LoginViewModel.this.loginWithAccessToken(accessToken);
                }
            }

            @Override
            public void onCancel() {
                LoginViewModel.this.loadingFlag.setValue(Boolean.FALSE);
            }
        };
    }

    public final boolean hasLoginHelpUrl() {
        return configProviderExternalAccess.getLoginHelpUrl().length() > 0;
    }

    public final MutableLiveData<Integer> getEnvironmentIndex() {
        return environmentIndex;
    }

    public final String getLoginEndpoint() {
        return loginConfig.getLoginEndpoint();
    }

    /**
     * The config holds one scope, and it is wrapped in a single-element list.
     */
    public final List<String> getLoginScopes() {
        return CollectionsKt.listOf(loginConfig.getLoginScope());
    }

    /**
     * Sign-out errors are only logged, and a successful sign-out does nothing here.
     */
    public final ISingleAccountPublicClientApplication.SignOutCallback getSignOutCallback() {
        return new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onError(MsalException e) {
                String message = LoginViewModel.this.className + "signOutAzureAccount() onError(), exception: " + e;
                LoginViewModel.this.logging.logError(message, new Throwable(e));
            }

            @Override
            public void onSignOut() {}
        };
    }

    /**
     * Has no members, and its private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
