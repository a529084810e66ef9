/*
 * Holds navigation, refresh and connectivity state for a screen. It turns navigation requests,
 * notification taps and refresh requests into one-shot events for the hosting views, and it keeps
 * loading, refreshing, placeholder and connectivity state as LiveData. Connectivity comes from the
 * connection monitor through a forever observer. That observer copies each value into a LiveData,
 * a StateFlow and a second LiveData, and it calls onInternetRestored on a change from offline to
 * online. Loading, placeholder and no-internet visibility are each derived by combining two of
 * these flags. Colors come from the dark-mode config in dark mode and from the colors config
 * otherwise. onCleared must run to detach the two forever observers.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderLogin;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;
import com.velsazo.mijnstucommapp.data.services.MessagingService;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod;

import connection.ConnectionMonitor;

import badge.BadgeManager;
import app.notification.NotificationChannelType;
import app.util.AnalyticsTracker;
import app.util.AppLogger;
import app.util.DarkModeChecker;
import app.util.AppComponent;
import app.util.GeneralUtilsKt;
import app.util.ResourcesUtil;
import app.util.UiUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Not final, so subclasses can override the empty hooks (onRefresh, onSplashFinished,
 * onInternetRestored) as well as reload.
 */
public class NavigationViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Public and reassignable; navigateToScreen, onMenuItemReselected and logScreenView log
     * through whichever logger is set at the time of the call.
     */
    public AppLogger logging;
    public AnalyticsTracker analytics;
    /**
     * Its LiveData gets a forever observer in the constructor, and onCleared removes that observer
     * again.
     */
    private final ConnectionMonitor connection;
    /**
     * Simple name of the runtime class, so each subclass instance reports its own name rather than
     * this class's.
     */
    protected final String className;
    /**
     * Destination id paired with its bundle, set by handleNotificationBundle.
     */
    public final SingleEventLiveData<Pair<Integer, Bundle>> navigationEvent;
    /** The bindings' name for loadingFlag (the same LiveData): whether the screen is loading. */
    public final MutableLiveData<Boolean> contentLoaded;
    /**
     * Starts null; it is reset to FALSE when contentLoaded turns FALSE, and also by
     * stopRefreshing.
     */
    public final MutableLiveData<Boolean> refreshing;
    /**
     * Only an explicit FALSE makes a menu reselection pop to the root; null behaves like TRUE.
     */
    public final MutableLiveData<Boolean> bottomBarOpenedFlag;
    /**
     * Starts TRUE, which onInternetAvailabilityChanged relies on, because it requires a non-null
     * previous value.
     */
    public final MutableLiveData<Boolean> internetAvailable;
    /** The screens' name for internetAvailable (the same LiveData). */
    public final MutableLiveData<Boolean> appVisible;
    /**
     * TRUE for FALSE and for null, so an unknown state reads as offline.
     */
    public final LiveData<Boolean> offlineLiveData;
    private final MutableStateFlow<Boolean> internetAvailableFlow;
    private final MutableLiveData<Boolean> internetAvailableState;
    /**
     * Must be TRUE for the no-internet view to show; it starts null, which keeps the view hidden.
     */
    public final MutableLiveData<Boolean> noInternetViewEnabled;
    public final SingleEventLiveData<Integer> pageIndexEvent;
    public final SingleEventLiveData<Bundle> navigateEvent;
    /**
     * Carries a Runnable from postRefresh that opens the splash screen when the observer runs it.
     */
    public final SingleEventLiveData<Runnable> refreshEvent;
    public final SingleEventLiveData<Object> menuReselectedEvent;
    /**
     * Sent by the postRefresh Runnable right after the splash navigation.
     */
    public final SingleEventLiveData<Object> splashFinishedEvent;
    public final SingleEventLiveData<Object> focusClearedEvent;
    public final SingleEventLiveData<Object> screenResetEvent;
    public final SingleEventLiveData<Object> scrollToTopEvent;
    public final SingleEventLiveData<Object> popToRootEvent;
    /**
     * Screen id plus a bundle that holds only the optional key, set by
     * navigateUpToRootAndOpenScreen.
     */
    public final SingleEventLiveData<Pair<Integer, Bundle>> openScreenEvent;
    /**
     * Holds FALSE from the start, so the constructor's forever observer fires at once and sets
     * refreshing to FALSE.
     */
    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final SingleEventLiveData<Object> backEvent = new SingleEventLiveData<>();
    /** A string resource to show the user as a short message. */
    public final SingleEventLiveData<Integer> messageEvent = new SingleEventLiveData<>();
    /**
     * Built once from the config handler; the color getters choose between colorsConfig and
     * darkModeConfig on each call.
     */
    protected final ConfigProviderLogin loginConfig;
    protected final ConfigProviderColors colorsConfig;
    protected final ConfigProviderDarkMode darkModeConfig;
    /**
     * Kept as fields so onCleared can remove the same observer instances that were registered.
     */
    private final Observer<Boolean> internetObserver;
    private final Observer<Boolean> contentLoadedObserver;
    /**
     * Written by computePlaceholderVisible on every recompute, and cleared by resetPlaceHolder.
     */
    public final MutableLiveData<Boolean> placeHolderFlag;
    private final SingleEventLiveData<Integer> itemCountEvent;

    /**
     * Each set mask bit swaps its argument for the shared default: 1 the logger, 2 analytics, 4
     * the connection monitor, 8 the config handler. requireNonNull makes a missing monitor or
     * handler instance fail here, at construction.
     */
    public NavigationViewModel(AppLogger appLogger, AnalyticsTracker analyticsTracker, ConnectionMonitor connectionMonitor, ConfigHandler configHandler, int i, DefaultConstructorMarker $constructor_marker) {
        this((i & 1) != 0 ? AppLogger.shared : appLogger, (i & 2) != 0 ? AnalyticsTracker.INSTANCE : analyticsTracker, (i & 4) != 0 ? Objects.requireNonNull(ConnectionMonitor.Companion.getInstance()) : connectionMonitor, (i & 8) != 0 ? Objects.requireNonNull(ConfigHandler.Companion.getInstance()) : configHandler);
    }

    public NavigationViewModel(AppLogger logging, AnalyticsTracker analytics, ConnectionMonitor internetAvailabilityHelper, ConfigHandler configHandlerMock) {
        this.logging = logging;
        this.analytics = analytics;
        this.connection = internetAvailabilityHelper;
        this.className = getClass().getSimpleName();
        this.navigationEvent = new SingleEventLiveData<>();
        // Field initializers run before this body, so loadingFlag already exists; contentLoaded is
        // the same object, and a write to either is seen through both.
        this.contentLoaded = this.loadingFlag;
        this.refreshing = new MutableLiveData<>();
        this.bottomBarOpenedFlag = new MutableLiveData<>();
        this.internetAvailable = new MutableLiveData<>(Boolean.TRUE);
        this.appVisible = this.internetAvailable;
        // Maps TRUE to false and anything else, null included, to true.
        this.offlineLiveData = Transformations.map(this.internetAvailable, available -> !Boolean.TRUE.equals(available));
        this.internetAvailableFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.internetAvailableState = new MutableLiveData<>(Boolean.TRUE);
        this.noInternetViewEnabled = new MutableLiveData<>();
        this.pageIndexEvent = new SingleEventLiveData<>();
        this.navigateEvent = new SingleEventLiveData<>();
        this.refreshEvent = new SingleEventLiveData<>();
        this.menuReselectedEvent = new SingleEventLiveData<>();
        this.splashFinishedEvent = new SingleEventLiveData<>();
        this.focusClearedEvent = new SingleEventLiveData<>();
        this.screenResetEvent = new SingleEventLiveData<>();
        this.scrollToTopEvent = new SingleEventLiveData<>();
        this.popToRootEvent = new SingleEventLiveData<>();
        this.openScreenEvent = new SingleEventLiveData<>();
        this.loginConfig = new ConfigProviderLogin(logging, configHandlerMock);
        this.colorsConfig = new ConfigProviderColors(new ConfigProviderSettings(configHandlerMock));
        this.darkModeConfig = new ConfigProviderDarkMode(configHandlerMock);
        // Both observers are created before the registration below, so these fields hold the exact
        // instances that onCleared later removes.
        this.internetObserver = available -> onInternetAvailabilityChanged(this, available);
        this.contentLoadedObserver = loaded -> onContentLoadedChanged(this, loaded);
        this.placeHolderFlag = new MutableLiveData<>(Boolean.FALSE);
        this.itemCountEvent = new SingleEventLiveData<>();
        // Registered last, once every holder the observer writes exists, because a forever
        // observer is called during registration when the source already holds a value. It is
        // bound to no lifecycle, so onCleared must remove it.
        internetAvailabilityHelper.getLiveData().observeForever(this.internetObserver);
        // contentLoaded already holds FALSE, so this registration immediately resets refreshing to
        // FALSE.
        this.contentLoaded.observeForever(this.contentLoadedObserver);
    }

    public NavigationViewModel() {
        // Mask 15 sets all four bits, so every dependency comes from its shared default.
        this(null, null, null, null, 15, null);
    }

    /**
     * The bundle carries the target screen under "navigation_screen" and the bottom-bar flag under
     * "navigatedViaBottomBar", and the value under key when one is given (the screen's view model
     * reads the bundle as its saved state, which takes no null key).
     */
    public final Bundle createNavigationBundle(int navigationScreen, boolean navigatedViaBottomBar, String key, Serializable withValue) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("navigatedViaBottomBar", navigatedViaBottomBar);
        // With a null key the value is dropped, even when the value is non-null.
        if (key != null)
            bundle.putSerializable(key, withValue);
        // This is put after the optional key, so a key of "navigation_screen" cannot replace the
        // screen id. The bottom-bar flag, put first, can be replaced that way.
        bundle.putInt("navigation_screen", navigationScreen);
        return bundle;
    }

    /**
     * Runs for each value from the connection monitor. onInternetRestored fires only on a FALSE to
     * TRUE change: FALSE then TRUE calls it, while TRUE then TRUE or FALSE then FALSE does not.
     */
    private static void onInternetAvailabilityChanged(NavigationViewModel this$0, boolean available) {
        Boolean wasAvailable = Objects.requireNonNull(this$0.internetAvailable.getValue());
        if (!wasAvailable && Objects.equals(Boolean.TRUE, available)) {
            // Called before the new value is stored, so inside the hook internetAvailable still
            // reads FALSE.
            this$0.onInternetRestored();
        }
        // All three holders get the same value in one call, keeping LiveData, StateFlow and state
        // observers in step.
        this$0.internetAvailable.setValue(available);
        this$0.internetAvailableFlow.setValue(available);
        this$0.internetAvailableState.setValue(available);
    }

    private static void openSplashscreen(NavigationViewModel this$0) {
        // Mask 14 defaults the bottom-bar flag to false, and the key and value to null.
        navigateToScreen$default(this$0, R.id.Splashscreen, false, null, null, 14, null);
        // Sent after navigateEvent is set, so observers learn of the splash navigation first.
        this$0.splashFinishedEvent.sendNull();
    }

    // The placeholder shows once content is loaded, no refresh is running and the data is absent or an empty map.
    static Boolean computePlaceholderVisible(Object data, NavigationViewModel this$0, Boolean loaded, Boolean refreshing) {
        boolean visible;
        // Objects.equals makes a null loaded or refreshing fail the test. Example: loaded TRUE,
        // refreshing FALSE and an empty HashMap give true; an empty List gives false, because only
        // a Map is checked for emptiness.
        if (Objects.equals(loaded, Boolean.TRUE) && Objects.equals(refreshing, Boolean.FALSE)
                && (data == null || data instanceof Map && ((Map<?, ?>) data).isEmpty())) {
            visible = true;
        } else {
            visible = false;
        }
        // Besides returning the result, this writes it to placeHolderFlag, so each recompute
        // updates that flag.
        this$0.placeHolderFlag.setValue(visible);
        return visible;
    }

    /**
     * All the color getters below make the same choice: a dark-mode config value when isDarkMode
     * is true, otherwise a colors config value, read fresh on each call.
     */
    public final int getBottomNavigationIconColor() {
        return isDarkMode() ? darkModeConfig.getBottomNavigationItemIconColor() : colorsConfig.getIconColor();
    }

    public final int getHeaderBackgroundColor() {
        // In dark mode the header uses this fixed color value instead of a config entry.
        return isDarkMode() ? -16777216 : colorsConfig.getCustomHeaderBackgroundColor();
    }

    public final int getIconColor() {
        return isDarkMode() ? darkModeConfig.getIconColor() : colorsConfig.getIconColor();
    }

    public final int getPageIndexIndicatorColor() {
        return isDarkMode() ? darkModeConfig.getPageIndexIndicatorColor() : colorsConfig.getPageIndexIndicatorColor();
    }

    public final int getSwipeToRefreshColor() {
        return isDarkMode() ? darkModeConfig.getSwipeToRefreshColor() : colorsConfig.getSwipeToRefreshIndicatorColor();
    }

    public final int getTabIndexIndicatorColor() {
        return isDarkMode() ? darkModeConfig.getTabIndexIndicatorColor() : colorsConfig.getTabIndexIndicatorColor();
    }

    /**
     * Not final, unlike its siblings; getHeaderTextColorValue goes through it, so an override
     * changes both.
     */
    public int getToolbarTextColor() {
        return isDarkMode() ? darkModeConfig.getCustomHeaderTextColor() : colorsConfig.getToolbarTextColor();
    }

    /**
     * Logs the request, then publishes the bundle from createNavigationBundle on navigateEvent,
     * where an observer receives it once.
     */
    public final void navigateToScreen(int navigationScreen, boolean navigatedViaBottomBar, String key, Serializable withValue) {
        logging.log(AppComponent.NAVIGATION,
                "navigateToScreen: navigationScreen=" + navigationScreen + " openViaBottomBar=" + navigatedViaBottomBar + " key=" + key + " item="
                + withValue);
        Bundle bundle = createNavigationBundle(navigationScreen, navigatedViaBottomBar, key, withValue);
        this.navigateEvent.setValue(bundle);
    }

    /**
     * Unlike navigateToScreen, the bundle carries no screen id or bottom-bar flag; the screen id
     * travels as the pair's first element.
     */
    public final void navigateUpToRootAndOpenScreen(int navigationScreen, String key, Serializable withValue) {
        Bundle bundle = new Bundle();
        if (key != null)
            bundle.putSerializable(key, withValue);
        this.openScreenEvent.setValue(new Pair<>(navigationScreen, bundle));
    }

    public final boolean onEditorSearchActionClicked(View view) {
        // The event is sent before the view's focus is cleared, and a null view only sends the
        // event. The result is true in every case.
        focusClearedEvent.sendNull();
        if (view != null) {
            view.clearFocus();
        }
        return true;
    }

    protected final void postRefresh() {
        // Nothing navigates here. The refreshEvent observer decides when to run the Runnable,
        // which then opens the splash screen and sends splashFinishedEvent.
        Runnable runnable = () -> openSplashscreen(this);
        refreshEvent.setValue(runnable);
    }

    public void onMenuItemReselected(MenuItem menuItem) {
        AppLogger appLogger = this.logging;
        AppComponent category = AppComponent.NAVIGATION;
        Object openedViaBottomBar = bottomBarOpenedFlag.getValue();
        appLogger.log(category, "onMenuItemReselected: MenuItem:" + menuItem + " bottomBarOpenedFlag=" + openedViaBottomBar);
        // A null flag does not pop. Scrolling to the top happens in every case.
        if (Objects.equals(Boolean.FALSE, bottomBarOpenedFlag.getValue())) {
            popToRootEvent.sendNull();
        }
        scrollToTopEvent.sendNull();
    }

    public final void handleNotificationBundle(Bundle bundle) {
        // The type arrives as a string holding a number. A missing entry means 0, and a
        // non-numeric one makes parseInt throw NumberFormatException.
        String notificationType = bundle.getString("notification_type");
        int type = notificationType != null ? Integer.parseInt(notificationType) : 0;
        NotificationChannelType channelType = NotificationChannelType.Companion.fromId(type);
        int destination = MessagingService.Companion.resolveDestination(new ConfigProviderMenuItems(), channelType);
        // Screens reached through the More menu are opened via More. The real destination goes
        // into the bundle under "navigation_screen" with the bottom-bar flag TRUE, the same keys
        // that createNavigationBundle uses.
        if (new ConfigProviderMenuItems().isNavDestinationInMoreMenu(destination)) {
            // Writes into the caller's bundle, which then travels with the event.
            bundle.putInt("navigation_screen", destination);
            bundle.putBoolean("navigatedViaBottomBar", true);
            destination = R.id.More;
        }
        this.navigationEvent.setValue(new Pair<>(destination, bundle));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this removal, the connection monitor's LiveData would keep this observer, and
        // with it this view model, after clearing.
        this.connection.getLiveData().removeObserver(this.internetObserver);
        this.contentLoaded.removeObserver(this.contentLoadedObserver);
    }

    /**
     * A non-null last argument throws. Mask bits 2, 4 and 8 default the bottom-bar flag to false
     * and the key and value to null; the screen id has no default. Example: mask 12 keeps the
     * given flag and nulls the key and value.
     */
    public static void navigateToScreen$default(NavigationViewModel navigationViewModel, int i, boolean z, String str, Serializable serializable, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToScreen");
        }
        if ((i2 & 2) != 0) {
            z = false;
        }
        if ((i2 & 4) != 0) {
            str = null;
        }
        if ((i2 & 8) != 0) {
            serializable = null;
        }
        navigationViewModel.navigateToScreen(i, z, str, serializable);
    }

    public static void navigateUpToRootAndOpenScreen$default(NavigationViewModel navigationViewModel, int i, String str, Serializable serializable, int i2, Object obj) {
        // Same pattern: bit 2 nulls the key and bit 4 nulls the value.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateUpToRootAndOpenScreen");
        }
        if ((i2 & 2) != 0) {
            str = null;
        }
        if ((i2 & 4) != 0) {
            serializable = null;
        }
        navigationViewModel.navigateUpToRootAndOpenScreen(i, str, serializable);
    }

    public static boolean onEditorSearchActionClicked$default(NavigationViewModel navigationViewModel, View view, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEditorSearchActionClicked");
        }
        // Bit 1 replaces the view with null.
        if ((i & 1) != 0) {
            view = null;
        }
        return navigationViewModel.onEditorSearchActionClicked(view);
    }

    private static void onContentLoadedChanged(NavigationViewModel this$0, boolean loaded) {
        // Only a change to FALSE acts. Resetting here keeps a stale TRUE refresh flag from holding
        // loading visible once content later turns TRUE.
        if (!loaded) {
            this$0.refreshing.setValue(Boolean.FALSE);
        }
    }

    static Boolean computeLoadingVisible(boolean showLoading, Boolean loaded, Boolean refreshing) {
        // Visible only when showLoading is true and either loaded is FALSE or refreshing is TRUE.
        // Example: showLoading true, loaded TRUE and refreshing null give false; loaded FALSE
        // gives true. A null loaded counts as neither.
        return Objects.equals(loaded, Boolean.FALSE) && showLoading || Objects.equals(refreshing, Boolean.TRUE) && showLoading;
    }

    private static Boolean computeNoInternetVisible(Boolean available, Boolean enabled) {
        // Needs available to be exactly FALSE and enabled exactly TRUE; a null in either hides the
        // view.
        return Objects.equals(Boolean.FALSE, available) && Objects.equals(Boolean.TRUE, enabled);
    }

    public final MutableLiveData<Boolean> getInternetAvailableState() {
        return internetAvailableState;
    }

    public final SingleEventLiveData<Integer> getItemCountEvent() {
        return itemCountEvent;
    }

    public final int getBadgeColor() {
        return colorsConfig.getBadgeColor();
    }

    public final BadgeManager getFeatureFlags() {
        return BadgeManager.companion.getBadgeManager();
    }

    public final float getStatusBarOffsetFloat(int dp) {
        // Same sum as getStatusBarOffset, widened to float.
        return getStatusBarOffset(dp);
    }

    public final int getToolbarOffset(int dp) {
        // The dp margin converted to pixels, plus the toolbar height. For example, if 8 dp is 24
        // px and the toolbar is 168 px, the result is 192.
        return GeneralUtilsKt.dpToPx(dp) + UiUtils.getToolbarHeight();
    }

    public final int getStatusBarOffset(int dp) {
        return GeneralUtilsKt.dpToPx(dp) + UiUtils.getStatusBarHeight();
    }

    /**
     * A header dimension grown with the user's larger text setting (font scale above 1), so the
     * space under a transparent header still covers it.
     */
    public final int getScaledSizeLarge(int dimenId) {
        float fontScale = ResourcesUtil.getAppResources().getConfiguration().fontScale;
        // Math.max keeps font scales below 1 from shrinking the size, and the cast truncates.
        // Example: a 56 px dimension at scale 1.3 gives 72.8, returned as 72; at scale 0.85 it
        // stays 56.
        return (int) (ResourcesUtil.getAppResources().getDimension(dimenId) * Math.max(1f, fontScale));
    }

    public final MutableLiveData<Boolean> getPlaceholderShown() {
        return placeHolderFlag;
    }

    public final boolean isDemoLogin() {
        return loginConfig.getLoginType() == LoginMethod.DEMO;
    }

    public final int getSelectedColorValue() {
        return getIconColor();
    }

    public final int getHeaderTextColorValue() {
        return getToolbarTextColor();
    }

    public final MutableStateFlow<Boolean> getInternetAvailableFlow() {
        return internetAvailableFlow;
    }

    protected final boolean isInternetUnavailable() {
        // Only a stored TRUE returns false; FALSE and a null value both count as unavailable.
        if (internetAvailable.getValue() != null) {
            Boolean available = Objects.requireNonNull(internetAvailable.getValue());
            if (available) {
                return false;
            }
        }
        return true;
    }

    /**
     * This and isOffline give the same answer as isInternetUnavailable.
     */
    public final boolean isAppNotVisible() {
        return isInternetUnavailable();
    }

    public final boolean isOffline() {
        return isInternetUnavailable();
    }

    public final void navigateToScreen(int navigationScreen) {
        // Mask 14: bottom-bar flag false, no key and no value.
        navigateToScreen$default(this, navigationScreen, false, null, null, 14, null);
    }

    public final void navigateToScreen(int navigationScreen, boolean navigatedViaBottomBar) {
        // Mask 12 keeps the given flag and leaves the key and value null.
        navigateToScreen$default(this, navigationScreen, navigatedViaBottomBar, null, null, 12, null);
    }

    public final void updateItemCount(List<? extends Object> list) {
        // A null list sends nothing, while an empty list sends 0.
        if (list != null) {
            itemCountEvent.setValue(list.size());
        }
    }

    public void reload() {
        // Loads nothing itself; it sends menuReselectedEvent for the view to act on.
        menuReselectedEvent.sendNull();
    }

    public final <B, V> void logScreenView(String screenName) {
        logging.logScreen(screenName);
    }

    public final boolean onEditorSearchActionClicked() {
        // Mask 1 passes a null view, so only the focus event is sent.
        return onEditorSearchActionClicked$default(this, null, 1, null);
    }

    /** Sends the screen reset event (BaseBindingFragment and BaseNavActivity go back on it). */
    public void resetScreen() {
        screenResetEvent.sendNull();
    }

    /** Hides the placeholder; screens override it to load their data again. */
    public void resetPlaceHolder() {
        placeHolderFlag.setValue(Boolean.FALSE);
    }

    /** Hook for a pull-to-refresh; screens override it to load their data again. */
    public void onRefresh() {
    }

    /** Hook for screens that wait for the splash screen to finish. */
    public void onSplashFinished() {
    }

    /**
     * Called from onInternetAvailabilityChanged on a FALSE to TRUE change, before
     * internetAvailable is updated; it does nothing here.
     */
    public void onInternetRestored() {
    }

    public void stopRefreshing() {
        refreshing.setValue(Boolean.FALSE);
    }

    public LiveData<Boolean> observeLoadingVisible(boolean showLoading) {
        // Hands contentLoaded and refreshing to LiveDataCombineKt.combine, with
        // computeLoadingVisible as the function. Each call builds a new LiveData.
        return LiveDataCombineKt.combine(contentLoaded, refreshing, (loaded, isRefreshing) -> computeLoadingVisible(showLoading, loaded, isRefreshing));
    }

    public LiveData<Boolean> observePlaceholderVisible(Object data) {
        // data is fixed when this is called, though a Map's contents are checked again on each
        // recompute. Each recompute also writes placeHolderFlag.
        return LiveDataCombineKt.combine(contentLoaded, refreshing, (loaded, isRefreshing) -> computePlaceholderVisible(data, this, loaded, isRefreshing));
    }

    public LiveData<Boolean> observeNoInternetVisible() {
        return LiveDataCombineKt.combine(internetAvailable, noInternetViewEnabled, (available, enabled) -> computeNoInternetVisible(available, enabled));
    }

    public final boolean isDarkMode() {
        // Asked on every call and not cached, so the color getters follow the current setting.
        return DarkModeChecker.isDarkMode();
    }

    public final void trackScreenView(String localClassName, String screenName) {
        analytics.trackScreen(localClassName, screenName);
    }

    public int getDimensionPixelSize(int dimenId) {
        return ResourcesUtil.getAppResources().getDimensionPixelSize(dimenId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /** Loading is finished once the content is loaded and no refresh is running. */
    public static Boolean isLoadingFinished(Boolean loaded, Boolean refreshing) {
        // A null refreshing counts as not refreshing, and a null loaded as not loaded. Example:
        // loaded TRUE with refreshing null gives true; loaded null gives false.
        return Objects.equals(loaded, Boolean.TRUE) && !Objects.equals(refreshing, Boolean.TRUE);
    }

    /** A screen part shown when the given state holds (results and exam registration bind it). */
    public final LiveData<Boolean> visibleWhen(boolean visible) {
        // Each call returns a new LiveData holding the given value; nothing here changes it later.
        return new MutableLiveData<>(visible);
    }

    /** Whether the screen holds content (the dynamic content pages set it when their list arrives). */
    public final MutableLiveData<Boolean> hasContent = new MutableLiveData<>();
}
