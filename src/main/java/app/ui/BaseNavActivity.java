/*
 * Base for activities whose layout is inflated through data binding, with a view model resolved
 * from the subclass's second type argument and a navigation controller taken from the nav host
 * fragment. onCreate wires these in order: binding, view model, nav controller, destination
 * listener, check-in tile state, window styling and, last, the view model event observers.
 * Navigation requests arrive from the view model as bundles; navigateTo picks animations and back
 * stack options, decides whether to navigate at all, and tracks the current root page id across
 * calls. Notification targets are either sent as a deep link pending intent to MainActivity or
 * navigated to in place, popping back to the current bottom bar root.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.storage.AppPreferences;
import app.util.DarkModeChecker;
import app.util.ErrorReporter;
import app.util.DefaultLogoutHandler;
import app.util.UiUtils;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderCheckIn;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.services.CheckInQuickSettingsTileService;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import java.lang.reflect.ParameterizedType;

import kotlin.Pair;

/**
 * Base activity that binds a view model to its layout and handles navigation through the
 * nav host fragment.
 */
public abstract class BaseNavActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends AppCompatActivity
        implements NavController.OnDestinationChangedListener {

    /**
     * Set in onCreate from the ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes; every event handler and logging path below reads it.
     */
    protected V viewModel;
    /**
     * Bound to the layout from getLayoutId in onCreate, with the view model set as its viewModel
     * variable.
     */
    protected B binding;

    /**
     * Stays null when the layout has no fragment with id nav_host_fragment; navController then
     * stays null too, and navigateTo only logs.
     */
    protected NavHostFragment navHostFragment;
    protected NavController navController;
    /**
     * Built from the runtime class, so logs name the concrete subclass rather than this base
     * class.
     */
    public final String logTag = this.getClass().getSimpleName();

    /**
     * Root page id taken from the last navigation bundle that carried one.
     */
    protected String rootPageId = null;

    /**
     * Layout inflated in onCreate; it must declare the viewModel binding variable and normally
     * hosts the nav_host_fragment.
     */
    protected abstract int getLayoutId();

    /**
     * Clears the translucent status bar flag of the activity's window.
     */
    protected static void clearWindowFlag(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags &= ~0x4000000;
        // Writing the attributes back is what makes the window apply the changed flags.
        window.setAttributes(attributes);
    }

    /**
     * Pops the nested entries of the nav host when the bundle carries a root page id,
     * otherwise clears the stored root page id.
     *
     * @param bundle bundle of the navigation event
     */
    private void popDynamicContentSubEntries(Bundle bundle) {
        if (bundle.containsKey("root_page_id")) {
            try {
                // The count is read once, so the loop runs that many times even as entries are
                // popped; with a single entry nothing is popped.
                int countSubEntries = navHostFragment.getChildFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < countSubEntries; i++) {
                    if (countSubEntries > 1) {
                        navController.popBackStack(); // go back!
                    }
                }
            } catch (IllegalStateException ex) {
                String msg = logTag + "_removeDynamicContentSubEntriesIfExist() " + "Fragment " +
                        this + " has not been attached yet.";
                viewModel.logging.logError(msg, ex);
            }
        } else {
            // no dynamic content for this entry, so clear the rootPageId.
            rootPageId = null;
        }
    }

    /**
     * Observers are registered with this activity as lifecycle owner, and viewModel must already
     * be set, which is why onCreate calls this last.
     */
    private void observeViewModelEvents() {
        viewModel.pageIndexEvent.observe(this, this::showMessage);
        viewModel.navigateEvent.observe(this, this::navigateTo);
        viewModel.refreshEvent.observe(this, this::postRunnable);
        viewModel.screenResetEvent.observe(this, this::onBackRequested);
        viewModel.splashFinishedEvent.observe(this, this::finishActivity);
        viewModel.focusClearedEvent.observe(this, this::onPrimaryEvent);
        viewModel.backEvent.observe(this, this::onSecondaryEvent);
        viewModel.navigationEvent.observe(this, this::navigateOnNotificationReceived);
        viewModel.openScreenEvent.observe(this, this::navigateFromNotification);
    }

    private void restoreRootPageId(Bundle bundle) {
        if (bundle.containsKey("root_page_id")) {
            rootPageId = bundle.getString("root_page_id");
        }
    }

    /** Deduce the view model class from the generics parameter. */
    @SuppressWarnings("unchecked")
    private Class<V> getViewModelClass() {
        // Index 1 is V; for a subclass declared as extending BaseNavActivity<SomeBinding,
        // SomeViewModel> this yields SomeViewModel. A subclass that leaves the arguments generic
        // or extends another subclass makes the casts fail.
        return (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
    }

    private void updateCheckInTileState() {
        // Quick settings tile API was only added in API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        ComponentName tile = new ComponentName(this, CheckInQuickSettingsTileService.class);
        // The tile is enabled only when an access token exists and check-in is enabled in config;
        // DONT_KILL_APP keeps the process running when the setting changes.
        boolean isLoggedIn = !new AppPreferences(this).hasNoAccessToken();
        boolean configEnabled = new ConfigProviderCheckIn().isEnabled();
        boolean visible = isLoggedIn && configEnabled;
        getPackageManager().setComponentEnabledSetting(tile,
                visible
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    private boolean isRootPageChanged(Bundle bundle) {
        if (bundle.containsKey("root_page_id")) {
            String bundleRootPageId = bundle.getString("root_page_id");
            // Stored "a" and bundle "b" gives true, stored null gives true for any bundle value,
            // equal values give false; without the key the root page counts as unchanged.
            return rootPageId == null || !rootPageId.equals(bundleRootPageId);
        }
        return false;
    }

    /**
     * A null current destination never navigates. Otherwise navigation happens when the target
     * differs, or the same screen is reached via the bottom bar, under a new root page, or with a
     * step or modal dialog argument.
     */
    private boolean shouldNavigate(NavDestination current, Bundle bundle) {
        return current != null &&
                (current.getId() != bundle.getInt("navigation_screen") ||
                        (bundle.containsKey("navigatedViaBottomBar") &&
                                bundle.getBoolean("navigatedViaBottomBar")) ||
                        isRootPageChanged(bundle) ||
                        bundle.containsKey("CURRENT_STEP") ||
                        bundle.containsKey("modal_dialog"));
    }

    private void navigateOnNotificationReceived(Pair<Integer, Bundle> navDestinationResIdBundle) {
        try {
            // Builds a deep link into MainActivity at the given destination with the bundle as
            // arguments and fires it at once; a cancelled pending intent is reported, not
            // rethrown.
            new NavDeepLinkBuilder(this).setGraph(R.navigation.main_navigation_graph)
                    .setDestination(navDestinationResIdBundle.getFirst())
                    .setComponentName(MainActivity.class).setArguments(navDestinationResIdBundle.getSecond())
                    .createPendingIntent()
                    .send();
        } catch (PendingIntent.CanceledException exception) {
            ErrorReporter.recordException(logTag + "_navigateOnNotificationReceived() - " +
                            exception.getMessage(), new Throwable(exception));
        }
    }

    protected void navigateTo(final Bundle bundle) {
        if (navController != null && bundle != null &&
                bundle.containsKey("navigation_screen")) {

            // Looked up only to choose animations; a null result falls through to the fade set.
            NavDestination destination = navController.getGraph().findNode(bundle.getInt("navigation_screen"));

            NavOptions.Builder navOptionBuilder = new NavOptions.Builder();
            // Destinations using the activity navigator slide horizontally; all others cross-fade.
            if (destination != null && destination.getNavigatorName().equals("activity")) {
                navOptionBuilder.setEnterAnim(R.anim.enter_from_right)
                        .setExitAnim(R.anim.exit_to_left)
                        .setPopEnterAnim(R.anim.enter_from_left)
                        .setPopExitAnim(R.anim.exit_to_right);
            } else {
                navOptionBuilder.setEnterAnim(R.anim.enter_anim_master_detail_fade_in)
                        .setExitAnim(R.anim.exit_anim_master_detail_fade_out)
                        .setPopEnterAnim(R.anim.pop_enter_anim_master_detail_fade_in)
                        .setPopExitAnim(R.anim.pop_exit_anim_master_detail_fade_out);
            }

            NavDestination current = navController.getCurrentDestination();
            try {
                if (bundle.containsKey("navigatedViaBottomBar") &&
                        bundle.getBoolean("navigatedViaBottomBar") &&
                        current != null) {
                    // Bottom bar switches pop the current destination inclusively and launch
                    // single top, so tabs replace each other instead of stacking.
                    navOptionBuilder.setPopUpTo(current.getId(), true)
                            .setLaunchSingleTop(true);

                    // Runs before shouldNavigate, and clears the stored root page id when the
                    // bundle carries none.
                    popDynamicContentSubEntries(bundle);
                }
                if (shouldNavigate(current, bundle)) {
                    // Stored only after shouldNavigate, so isRootPageChanged compared against the
                    // previous root page id.
                    restoreRootPageId(bundle);
                    navController.navigate(bundle.getInt("navigation_screen"),
                            bundle, navOptionBuilder.build());
                    if (this instanceof MainActivity) {
                        if (bundle.containsKey("dynamic_content_page_id")) {
                            //set the menuItem checked state
                            ((MainActivity) this).checkRootPageMenuItem();
                        }
                    }
                }
            } catch (IllegalArgumentException ex) {
                String msg = logTag + "_navigateTo() - something went wrong when navigating,"
                        + " currentDestination: " + current + " bundle: " + bundle + ex.getMessage();

                viewModel.logging.logError(msg, ex);
            }
        } else {
            String message = logTag + "_navigateTo() navController or bundle is null, navController: "
                    + navController + " bundle: " + bundle;
            // A fresh NullPointerException is created only to carry a stack trace for the log;
            // nothing is thrown.
            viewModel.logging.logError(message, new NullPointerException());
        }
    }

    public void navigateFromNotification(Pair<Integer, Bundle> navDestinationResIdBundle) {
        // Requires navController to be set. Outside MainActivity the pop target is the graph's
        // start destination.
        int currentNavId = navController.getGraph().getStartDestination();

        boolean isOnMoreScreen = false; // this class is not always MainActivity

        if(this instanceof MainActivity) {
            int index = ((MainActivity) this).getCheckedItemIndex();
            // The checked bottom bar index selects the configured navigation item, whose nav id
            // becomes the pop target, so the notification screen replaces that tab's stack.
            NavigationItem item = new ConfigProviderMenuItems().getBottomNavigationItems().get(index);
            currentNavId = item.getNavId();
            isOnMoreScreen = ((MainActivity) this).isMoreMenuItemChecked();
        }

        // Written into the caller's bundle: true unless More is checked, so later navigateTo calls
        // treat the screen as reached from the bottom bar.
        navDestinationResIdBundle.getSecond().putBoolean("navigatedViaBottomBar", !isOnMoreScreen);

        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(currentNavId, true)
                .build();

        navController.navigate(navDestinationResIdBundle.getFirst(), navDestinationResIdBundle.getSecond(), navOptions);
    }

    /**
     * Returns to the More screen when it is checked and present in the back stack, otherwise
     * falls back to the controller's back navigation. Only acts in MainActivity.
     */
    public void navigateToMoreOrPop() {
        if (this instanceof MainActivity) {
            try {
                // getBackStackEntry throws IllegalArgumentException when More is not on the stack,
                // which drops through to navigateUp below.
                if (navController.getBackStackEntry(R.id.More) != null &&
                        ((MainActivity) this).isMoreMenuItemChecked()) {
                    NavOptions navOptions = new NavOptions.Builder()
                            .setPopUpTo(R.id.More, false)
                            .build();
                    navController.navigate(R.id.More, null, navOptions);
                    return;
                }
            } catch (IllegalArgumentException ex) {
                // More is not in the back stack
            }
            navController.navigateUp();
        }
    }

    /**
     * Navigates back inside the nav host when it has back stack entries, otherwise finishes
     * the activity.
     */
    protected void handleBack() {
        // Zero child back stack entries means the nav host is at its start screen, so back closes
        // the activity instead.
        if (navController != null && navHostFragment != null &&
                navHostFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            navController.navigateUp();
        } else {
            finish();
        }
    }

    protected void applyNavigationBarColor() {
        // Only dark mode overrides the navigation bar color; in light mode the theme's color
        // stays.
        if (DarkModeChecker.isDarkMode()) {
            getWindow().setNavigationBarColor(
                    ContextCompat.getColor(this, R.color.bottom_nav_bg_color));
        }
    }

    protected void applySystemUiStyle(int statusBarColor) {
        if (getWindow() != null) {
            // Starts from the current flags so any already set stay on.
            int flags =  getWindow().getDecorView().getWindowSystemUiVisibility();

            // Lets content draw behind the status bar while keeping a stable layout.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // Light status bar icons exist only from API 23, and are chosen only when the toolbar
            // text is black, which means a light bar behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    viewModel.getToolbarTextColor() == Color.BLACK) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            getWindow().getDecorView().setSystemUiVisibility(flags);

            clearWindowFlag(this);

            // Set last, after the system UI flags and the cleared window flag.
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Container, overlay and dialog destinations and unlabeled ones are skipped, so only real
        // screens are tracked and logged.
        if (isNotifiableDestination(destination) && destination.getLabel() != null) {
            viewModel.analytics.trackScreen(this.getLocalClassName(), destination.getLabel());
            viewModel.logScreenView(destination.getLabel().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces setContentView; the binding must exist before the view model can be bound to
        // it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        viewModel = new ViewModelProvider(this).get(getViewModelClass());

        int bindingId = BR.viewModel; // binding variable id of the view model
        binding.setVariable(bindingId, viewModel);
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);

        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        // Only intents carrying a notification type are passed to the view model.
        if (getIntent().getExtras() != null && getIntent().hasExtra("notification_type")) {
            viewModel.handleNotificationBundle(getIntent().getExtras());
        }

        if (navController != null) {
            navController.addOnDestinationChangedListener(this);
        }

        // Runs on every creation, so the tile follows login and config changes whenever an
        // activity starts.
        updateCheckInTileState();

        applyNavigationBarColor();

        // Must follow the view model assignment, since it reads the toolbar text color.
        applySystemUiStyle(Color.TRANSPARENT);

        observeViewModelEvents();
    }

    private void postRunnable(Runnable runnable) {
        // Refresh runnables go to a DefaultLogoutHandler built with null, with this activity
        // passed along.
        new DefaultLogoutHandler(null).post(runnable, this);
    }

    /**
     * The event's payload is ignored here and in the next three handlers; only its arrival counts.
     */
    private void onBackRequested(Object obj) {
        handleBack();
    }

    private void finishActivity(Object obj) {
        finish();
    }

    private void onPrimaryEvent(Object obj) {
        UiUtils.hideKeyboard(this);
    }

    private void onSecondaryEvent(Object obj) {
        UiUtils.toggleKeyboard(this);
    }

    private boolean isNotifiableDestination(NavDestination dest) {
        switch (dest.getId()) {
            case R.id.FullscreenOverlay:
            case R.id.ModalDialog:
            case R.id.navHostFragment:
            case R.id.navHostFragmentTalent:
            case R.id.Main:
                return false;
            default:
                return true;
        }
    }

    /**
     * Displays a toast with the given String resource
     * @param resId the String resource to display
     */
    protected void showMessage(Integer resId) {
        // A null resource id shows nothing.
        if (resId != null) {
            UiUtils.showToast(this, getResources().getString(resId));
        }
    }

}
