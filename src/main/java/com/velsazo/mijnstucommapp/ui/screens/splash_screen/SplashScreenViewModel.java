/*
 * Runs app startup. The constructor fetches the remote config, requests the device token, clears
 * tracking when needed, observes screenState permanently, and refreshes the timetable for a stored
 * token. Each config result updates loadingFlag. Data is stored through ConfigHandler and passed
 * to checkVersion, which either posts an overlay type or finishes startup toward Login or Main. An
 * error without data posts NO_INTERNET or NO_CONFIG. showOverlay answers screenState by building
 * at most one FullscreenAction and navigating to the overlay; a later null continues to the start
 * screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import android.os.Build;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.NavigationViewModel;
import result.ApiError;
import overlay.FullscreenAction;
import app.repository.ConfigRepository;
import app.repository.LoginRepository;
import app.repository.PushTokenRepository;
import app.repository.TimetableRepository;
import ui.state.Resource;
import states.CheckInOverlayType;
import app.storage.AppPreferences;
import app.util.Analytics;
import app.util.AppVersionInfo;
import app.util.DarkModeChecker;
import app.util.DateTimeUtil;
import app.util.ForceUpdateHelper;
import app.util.IntentUtils;
import app.util.NumberFormatter;
import app.util.PasscodeUtils;

import java.util.Map;

public final class SplashScreenViewModel extends NavigationViewModel {
    private FullscreenAction fullscreenAction;
    private final TimetableRepository timetableRepository;
    private final ConfigRepository configRepository;
    private final LoginRepository loginRepository;
    private ConfigProviderAppVersion configProviderAppVersion;
    private final AppVersionInfo packageInfoUtils;
    private final ForceUpdateHelper forceUpdateUtils;
    private final IntentUtils commonIntentsUtils;
    private final PushTokenRepository deviceRepository;
    private final AppPreferences sharedPreferences;
    /**
     * Overlay type to show, where null means none. It is fed both by the config source and by
     * direct setValue calls.
     */
    private final MediatorLiveData<CheckInOverlayType> screenState;

    public SplashScreenViewModel(TimetableRepository timetableRepository, ConfigRepository configRepository, LoginRepository loginRepository, ConfigProviderAppVersion configProviderAppVersion, AppVersionInfo packageInfoUtils, ForceUpdateHelper forceUpdateUtils, IntentUtils commonIntentsUtils, PushTokenRepository deviceRepository, AppPreferences sharedPreferences) {
        super(null, null, null, null, 15, null);
        this.timetableRepository = timetableRepository;
        this.configRepository = configRepository;
        this.loginRepository = loginRepository;
        this.configProviderAppVersion = configProviderAppVersion;
        this.packageInfoUtils = packageInfoUtils;
        this.forceUpdateUtils = forceUpdateUtils;
        this.commonIntentsUtils = commonIntentsUtils;
        this.deviceRepository = deviceRepository;
        this.sharedPreferences = sharedPreferences;
        this.screenState = new MediatorLiveData<>();
        loadConfig();
        deviceRepository.fetchDeviceToken();
        clearStaleConfig();
        // observeForever makes the mediator active, which MediatorLiveData needs before its
        // sources deliver. This is what lets the config added in loadConfig reach onConfigLoaded.
        this.screenState.observeForever(overlayType -> showOverlay(overlayType));
        refreshTimetable();
    }

    private void refreshTimetable() {
        // The timetable is refreshed only when a token is stored (a signed-in user), so a first
        // start makes no call that would be refused.
        if (this.configRepository.hasStoredToken()) {
            TimetableRepository.getEventsForDateDefault(this.timetableRepository, DateTimeUtil.getCurrentDateTime(), false, 2, null);
        }
    }

    private void clearStaleConfig() {
        if (this.packageInfoUtils.shouldClearNetworkCache()) {
            this.configRepository.clearTracking();
        }
    }

    private void loadConfig() {
        // Set at once, so the screen shows loading before the first resource arrives.
        this.loadingFlag.setValue(Boolean.TRUE);
        // Each call, including the NO_CONFIG retry and onSplashFinished, adds fetchConfig's
        // LiveData as a further source.
        this.screenState.addSource(this.configRepository.fetchConfig(), resource -> onConfigLoaded(resource));
    }

    private void onConfigLoaded(Resource<?> call) {
        this.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            // The data is treated as a raw Map and wrapped into a Config before it is stored.
            Map data = (Map) call.getData();
            Config config = new Config(data);
            ConfigHandler.Companion companion = ConfigHandler.Companion;
            ConfigHandler configHandlerInstance = companion.getInstance();
            if (configHandlerInstance != null) {
                configHandlerInstance.storeNewConfig(config);
            }
            // The provider is rebuilt from the handler's instance even when storeNewConfig was
            // skipped because that instance was null.
            this.configProviderAppVersion = new ConfigProviderAppVersion(companion.getInstance());
            checkVersion();
        }
        // An error that arrives with data is ignored here, because the data path above already ran
        // checkVersion.
        if (call.hasError() && !call.hasData()) {
            ApiError error = call.getError();
            // -200 is the error code of a request that got no connection
            if (error != null && error.getCode() == -200 && call.getData() == null) {
                this.screenState.setValue(CheckInOverlayType.NO_INTERNET);
            } else {
                this.screenState.setValue(CheckInOverlayType.NO_CONFIG);
            }
        }
    }

    /**
     * Not logged in goes to Login. Logged in without an active passcode goes to Main. Logged in
     * with a passcode active leads to no navigation from here.
     */
    private void navigateToStart() {
        // 14 keeps the defaults of the last three navigation arguments
        if (!this.loginRepository.isLoggedIn()) {
            NavigationViewModel.navigateToScreen$default(this, R.id.Login, false, null, null, 14, null);
        } else if (!PasscodeUtils.isPasscodeActive()) {
            NavigationViewModel.navigateToScreen$default(this, R.id.Main, false, null, null, 14, null);
        }
    }

    private void finishStartup() {
        // Consent and dark mode are applied before navigating, so the first real screen starts
        // with them set.
        Analytics.refreshConsent();
        DarkModeChecker.applyDarkMode();
        navigateToStart();
    }

    private void onDeprecatedOverlayClosed() {
        this.sharedPreferences.setDeprecatedOverlayShown();
        // Null clears the overlay, and showOverlay answers it by resetting the screen and
        // navigating to the start.
        this.screenState.setValue(null);
    }

    /**
     * Checks run in order and stop at the first overlay. A blank minimum or supported version
     * gives OBSOLETE at the end, e.g. min "26" with supported "". Otherwise the minimum SDK
     * compared to Build.VERSION.SDK_INT can give OBSOLETE. A range match with a pending notice
     * gives DEPRECATED. A required update outside that range gives FORCED_UPDATE. Only when none
     * apply are preferences cleared for onboarding and startup finished.
     */
    private void checkVersion() {
        if (this.configProviderAppVersion.minSDKVersion().length() != 0 && this.configProviderAppVersion.supportedSDKVersion().length() != 0) {
            int minSdk = NumberFormatter.parseIntOrZero(this.configProviderAppVersion.minSDKVersion());
            int i = Build.VERSION.SDK_INT;
            if (this.forceUpdateUtils.isGreaterThan(minSdk, i)) {
                this.screenState.setValue(CheckInOverlayType.OBSOLETE);
                return;
            }
            int supportedSdk = NumberFormatter.parseIntOrZero(this.configProviderAppVersion.supportedSDKVersion());
            if (this.forceUpdateUtils.isInRange(minSdk, supportedSdk, i) && this.sharedPreferences.isDeprecatedOverlayPending()) {
                this.screenState.setValue(CheckInOverlayType.DEPRECATED);
                return;
            }
            if (this.forceUpdateUtils.isUpdateRequiredFor(this.configProviderAppVersion) && !this.forceUpdateUtils.isInRange(minSdk, supportedSdk, i)) {
                this.screenState.setValue(CheckInOverlayType.FORCED_UPDATE);
                return;
            }
            if (this.configRepository.shouldShowOnboarding()) {
                this.configRepository.clearPreferences();
            }
            finishStartup();
            return;
        }
        this.screenState.setValue(CheckInOverlayType.OBSOLETE);
    }

    private void showOverlay(CheckInOverlayType checkInOverlayType) {
        // No overlay requested and none shown: nothing to do.
        if (checkInOverlayType == null && this.fullscreenAction == null) {
            return;
        }
        // Null after an overlay was shown sends the reset event and continues startup navigation.
        if (checkInOverlayType == null) {
            this.screenResetEvent.sendNull();
            navigateToStart();
            return;
        }
        // fullscreenAction is assigned only below, so once an overlay exists every later non-null
        // type is ignored.
        if (this.fullscreenAction != null) {
            return;
        }
        this.fullscreenAction = new FullscreenAction(0, 0, 0, null, 0, null, 0, 0, null, null, 0, false, null);
        switch (checkInOverlayType) {
            case NO_CONFIG: {
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 != null) {
                    fullscreenAction1.setLayoutRes(R.layout.no_config_overlay);
                }
                FullscreenAction fullscreenAction2 = this.fullscreenAction;
                if (fullscreenAction2 != null) {
                    fullscreenAction2.setLoadingFlag(this.loadingFlag);
                }
                FullscreenAction fullscreenAction3 = this.fullscreenAction;
                if (fullscreenAction3 == null) {
                    break;
                }
                // Retry reruns loadConfig, which sets loading and feeds a new result back through
                // onConfigLoaded.
                fullscreenAction3.setAction(() -> loadConfig());
                break;
            }
            case FORCED_UPDATE: {
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 != null) {
                    fullscreenAction1.setLayoutRes(R.layout.forced_update_overlay);
                }
                FullscreenAction fullscreenAction2 = this.fullscreenAction;
                if (fullscreenAction2 != null) {
                    // The message comes from the config most recently rebuilt in onConfigLoaded.
                    fullscreenAction2.setMessage(this.configProviderAppVersion.updateText());
                }
                FullscreenAction fullscreenAction3 = this.fullscreenAction;
                if (fullscreenAction3 == null) {
                    break;
                }
                fullscreenAction3.setAction(() -> this.commonIntentsUtils.openShareWebsite());
                break;
            }
            case DEPRECATED: {
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 != null) {
                    fullscreenAction1.setLayoutRes(R.layout.deprecated_overlay);
                }
                FullscreenAction fullscreenAction2 = this.fullscreenAction;
                if (fullscreenAction2 == null) {
                    break;
                }
                fullscreenAction2.setAction(() -> onDeprecatedOverlayClosed());
                break;
            }
            case OBSOLETE: {
                // OBSOLETE and NO_INTERNET set only a layout and attach no action.
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 == null) {
                    break;
                }
                fullscreenAction1.setLayoutRes(R.layout.obsolete_overlay);
                break;
            }
            case NO_INTERNET: {
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 == null) {
                    break;
                }
                fullscreenAction1.setLayoutRes(R.layout.no_internet_overlay);
                break;
            }
            default: {
                // Any other type falls back to the no-internet layout.
                FullscreenAction fullscreenAction1 = this.fullscreenAction;
                if (fullscreenAction1 == null) {
                    break;
                }
                fullscreenAction1.setLayoutRes(R.layout.no_internet_overlay);
                break;
            }
        }
        // The built action is passed to the overlay screen under the "fullscreen_overlay"
        // argument.
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", this.fullscreenAction);
    }

    @Override
    public void onSplashFinished() {
        // Restarts the config fetch, adding one more source, and asks for the device token again.
        loadConfig();
        this.deviceRepository.fetchDeviceToken();
    }

    public final int getLaunchScreenColor() {
        // colorsConfig is inherited from NavigationViewModel.
        return colorsConfig.getLaunchScreenColor();
    }
}
