/*
 * Hosts the app's bottom navigation bar, bound to a NavController and driven by a MainViewModel.
 * On creation it reads the more-menu items, links the bar to navigation, builds the menu from the
 * view model's items, installs itself as the select and reselect listener, and then observes view
 * model events. navigationItemList is the shared state: menu items are added in its order, so
 * every lookup turns a list index into a menu position. Badge, survey, exit and refresh events
 * from the view model update badges, rebuild the menu, schedule reminders, close the app or replay
 * the launch intent.
 */
package com.velsazo.mijnstucommapp.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.services.SurveyRemindNotificationService;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItemKt;
import com.velsazo.mijnstucommapp.models.survey.Survey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import badge.Badge;

import app.databinding.MainNavigationBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import app.util.ActivityUtils;
import app.util.AppComponent;
import app.util.AppLogger;
import app.util.DateTimeUtil;

/**
 * Main activity with bottom navigation view that can hold different fragments.
 */
public final class MainActivity
        extends HiltActivityBase<MainNavigationBinding, MainViewModel>
        implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Read once when the activity is constructed, and it decides which back-press path
     * onBackPressed takes.
     */
    private final boolean buddyInMoreMenu = new ConfigProviderMenuItems().isNavDestinationInMoreMenu(R.id.Buddy);
    /**
     * Public and unset by this class, so getLogging throws until it is assigned.
     */
    public AppLogger logging;

    /**
     * Assigned in setupBottomNavigation, and its order matches the bar's menu order. Lookups that
     * run before that throw an uninitialised-property exception.
     */
    private List<NavigationItem> navigationItemList;
    /**
     * Fragments register here and are told when the current bar item is tapped again.
     */
    private final List<OnMenuItemReselectedListener> reselectListeners = new ArrayList<>();
    /**
     * Assigned in onCreate before the observers start, so applyBadge can search it when a badge
     * arrives.
     */
    private List<NavigationItem> moreMenuNavigationList;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Each row is one state set for a ColorStateList; a negative id means that state must be
     * absent. The two rows therefore cover an item with and without the state, and the color
     * arrays below are read in the same row order.
     */
    private int[][] createColorStateSets() {
        return new int[][]{new int[]{16842912}, new int[]{-16842912}};
    }

    /**
     * Row order matches createColorStateSets: the view model's icon color for the first state set
     * and the inactive color resource for the second.
     */
    private int[] createIconTintStates() {
        return new int[]{this.viewModel.getBottomNavigationIconColor(), ContextCompat.getColor(this, R.color.bottom_nav_in_active_icon_color)};
    }

    private int[] createTextColorStates() {
        return new int[]{ContextCompat.getColor(this, R.color.bottom_nav_active_text_color), ContextCompat.getColor(this, R.color.bottom_nav_in_active_text_color)};
    }

    /**
     * For a "survey" badge, the bar is rebuilt when it still holds a survey item but the count is
     * null or not positive. This lets the view model's item list, read again, drop the item. Every
     * badge, survey or not, is then applied to the matching items.
     */
    private final void handleBadgeUpdates(List<Badge> list) {
        getLogging().log(AppComponent.BADGES, "MainActivity#handleBadgeUpdate: badges=" + list);
        for (Badge badge : list) {
            if (Intrinsics.areEqual(badge.getModuleKey(), "survey")) {
                boolean z = true;
                // Null counts as no pending surveys, just like 0.
                boolean z2 = badge.getBadgeCount() != null && badge.getBadgeCount().intValue() > 0;
                List<NavigationItem> list2 = this.navigationItemList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                    list2 = null;
                }
                if (!NavigationItemKt.containsSurveyItem(list2) || z2) {
                    z = false;
                }
                if (z) {
                    // Passing null also makes setupBottomNavigation select the default start item
                    // again.
                    setupBottomNavigation((Bundle) null);
                }
            }
            applyBadge(badge);
        }
    }

    /**
     * The four observers are bound to this activity's lifecycle, so events are delivered only
     * while it is active.
     */
    private final void observeViewModel() {
        this.viewModel.getExitRequested().observe(this, exit -> onExitRequested(this, exit));
        this.viewModel.getSurveyEvent().observe(this, survey -> onSurveyReceived(this, survey));
        this.viewModel.getFeatureFlags().getBadges().observe(this, badges -> onBadgesReceived(this, badges));
        this.viewModel.getRefreshSignal().observe(this, signal -> onRefreshSignal(this, signal));
    }

    private static final void onExitRequested(MainActivity mainActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Any emitted value closes the app, whatever the boolean holds.
        ActivityUtils.finishActivity(mainActivity, AppLogger.shared);
    }

    private static final void onSurveyReceived(MainActivity mainActivity, Survey survey) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.scheduleSurveyReminder(survey);
    }

    private static final void onBadgesReceived(MainActivity mainActivity, List list) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        mainActivity.handleBadgeUpdates(list);
    }

    /**
     * The signal's value is ignored, and the current intent is replayed as a deep link through
     * handleIntent.
     */
    private static final void onRefreshSignal(MainActivity mainActivity, Object signal) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.handleIntent(mainActivity.getIntent());
    }

    /**
     * Clears the menu and adds one item per navigation item in list order, using navId as the menu
     * item id. For each item that has a matching destination in the nav graph, it also adds
     * default arguments so the destination can tell it was reached from the bar.
     */
    private final void populateMenu(Menu menu, List<NavigationItem> list) {
        NavGraph graph = this.navController.getGraph();
        menu.clear();
        for (NavigationItem next : list) {
            String title = next.getTitle();
            // The swap changes the NavigationItem itself, so in demo login the Talent entry routes
            // to TalentStart for every later lookup too.
            if (this.viewModel.isDemoLogin() && next.getNavId() == R.id.Talent) {
                next.setNavId(R.id.TalentStart);
            }
            // MenuItem.setContentDescription is available only from API 26, so older devices get
            // just the title and icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menu.add(0, next.getNavId(), 0, title).setContentDescription(next.getContentDescription()).setIcon(next.getIcon());
            } else {
                menu.add(0, next.getNavId(), 0, title).setIcon(next.getIcon());
            }
            // Only a nonzero count creates a badge here; live changes later go through
            // updateBadgeState.
            if (next.getBadgeCount() != 0) {
                BadgeDrawable orCreateBadge = this.binding.bottomNavigation.getOrCreateBadge(next.getNavId());
                Intrinsics.checkNotNullExpressionValue(orCreateBadge, "binding.bottomNavigation…dge(navigationItem.navId)");
                orCreateBadge.setVisible(true);
                orCreateBadge.setNumber(next.getBadgeCount());
            }
            NavDestination findNode = graph.findNode(next.getNavId());
            if (findNode != null) {
                findNode.addArgument("navigatedViaBottomBar", new NavArgument.Builder().setDefaultValue(true).setIsNullable(false).build());
                // Dynamic content items also pass their root page id, which may be null, as a
                // default argument.
                if (NavigationItemKt.isDynamicContent(next)) {
                    findNode.addArgument("root_page_id", new NavArgument.Builder().setDefaultValue(next.getRootPageId()).setIsNullable(true).build());
                }
            }
        }
    }

    /**
     * Enqueues a reminder job only when now plus the configured reminder interval in days still
     * falls before the survey's end date. For example, with a 3-day interval and a survey ending
     * in 5 days it schedules one, and with one ending in 2 days it does not.
     */
    private final void scheduleSurveyReminder(Survey survey) {
        String surveyId;
        DateTime plusDays = DateTimeUtil.getCurrentUtcDateTime().plusDays(getResources().getInteger(R.integer.survey_default_reminder_interval));
        DateTime parseStringToUtcDateTime = DateTimeUtil.parseStringToUtcDateTime(survey != null ? survey.getEndDate() : null);
        if (plusDays.isBefore(parseStringToUtcDateTime)) {
            Intent intent = new Intent(this, SurveyRemindNotificationService.class);
            // The action is set to the current time in milliseconds, so intents made at different
            // moments do not compare as equal.
            intent.setAction(String.valueOf(System.currentTimeMillis()));
            if (survey != null) {
                surveyId = survey.getId();
            } else {
                surveyId = null;
            }
            intent.putExtra("survey_id", surveyId);
            // Job id 1 is used for every survey reminder.
            JobIntentService.enqueueWork(this, SurveyRemindNotificationService.class, 1, intent);
        }
    }

    /**
     * Updates the badge of the bottom bar item whose module key matches the badge. When a
     * more-menu item matches, it also marks the "more_menu" entry: count 0 when the badge has a
     * count and null when it does not, so updateBadgeState shows a dot without a number or hides
     * the badge.
     */
    private final void applyBadge(Badge badge) {
        Object moreMatch;
        Object match;
        List<NavigationItem> list = this.navigationItemList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
            list = null;
        }
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (Intrinsics.areEqual(((NavigationItem) match).getModuleKey(), badge.getModuleKey())) {
                break;
            }
        }
        if (((NavigationItem) match) != null) {
            // The badge's own count is passed as is; updateBadgeState hides the badge for null.
            updateBadgeState(badge.getModuleKey(), badge.getBadgeCount());
        }
        Iterable iterable = this.moreMenuNavigationList;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreMenuNavigationList");
            iterable = null;
        }
        Iterator moreIterator = iterable.iterator();
        while (true) {
            if (!moreIterator.hasNext()) {
                moreMatch = null;
                break;
            }
            moreMatch = moreIterator.next();
            if (Intrinsics.areEqual(((NavigationItem) moreMatch).getModuleKey(), badge.getModuleKey())) {
                break;
            }
        }
        if (((NavigationItem) moreMatch) != null) {
            Integer moreMenuCount;
            if (badge.getBadgeCount() != null) {
                moreMenuCount = 0;
            } else {
                moreMenuCount = null;
            }
            updateBadgeState("more_menu", moreMenuCount);
        }
    }

    /**
     * When no bar item has this module key, nothing changes. A null count hides the badge and
     * clears its number. Any other count shows it in the view model's badge color, and a number is
     * set only when the count is above 0.
     */
    private final void updateBadgeState(String moduleKey, Integer num) {
        MenuItem findMenuItem = findMenuItem(moduleKey);
        if (findMenuItem != null) {
            BadgeDrawable orCreateBadge = this.binding.bottomNavigation.getOrCreateBadge(findMenuItem.getItemId());
            Intrinsics.checkNotNullExpressionValue(orCreateBadge, "binding.bottomNavigation…ateBadge(menuItem.itemId)");
            if (num != null) {
                orCreateBadge.setVisible(true);
                if (num.intValue() > 0) {
                    orCreateBadge.setNumber(num);
                }
                orCreateBadge.setBackgroundColor(this.viewModel.getBadgeColor());
                return;
            }
            orCreateBadge.setVisible(false);
            orCreateBadge.clearNumber();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    /**
     * Acts only when rootPageId is non-empty and more than one bar item has a non-empty root page
     * id. It then checks the menu item at the list index of the first item with that id. For
     * example, with tabs for "a" and "b" and rootPageId "b", b's tab becomes checked; with a
     * single dynamic tab nothing happens.
     */
    public final void checkRootPageMenuItem() {
        List<NavigationItem> list;
        Iterable<NavigationItem> navigationItems;
        List<NavigationItem> list2;
        CharSequence charSequence = this.rootPageId;
        Object obj = null;
        if (charSequence != null && charSequence.length() != 0) {
            List<NavigationItem> list3 = this.navigationItemList;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                list = null;
            } else {
                list = list3;
            }
            if (!list.isEmpty()) {
                Iterable<NavigationItem> iterable = this.navigationItemList;
                if (iterable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                    iterable = null;
                }
                List<NavigationItem> arrayList = new ArrayList<>();
                for (NavigationItem next : iterable) {
                    CharSequence itemRootPageId = next.getRootPageId();
                    // XOR with true negates the test, so only items with a non-empty root page id
                    // are kept.
                    if ((itemRootPageId == null || itemRootPageId.length() == 0) ^ true) {
                        arrayList.add(next);
                    }
                }
                if (arrayList.size() > 1) {
                    Iterable<NavigationItem> iterable2 = this.navigationItemList;
                    if (iterable2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                        navigationItems = null;
                    } else {
                        navigationItems = iterable2;
                    }
                    Iterator<NavigationItem> it = navigationItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        NavigationItem next2 = it.next();
                        if (Intrinsics.areEqual(next2.getRootPageId(), this.rootPageId)) {
                            obj = next2;
                            break;
                        }
                    }
                    NavigationItem navigationItem2 = (NavigationItem) obj;
                    if (navigationItem2 != null) {
                        List<NavigationItem> list4 = this.navigationItemList;
                        if (list4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                            list2 = null;
                        } else {
                            list2 = list4;
                        }
                        MenuItem item = this.binding.bottomNavigation.getMenu().getItem(list2.indexOf(navigationItem2));
                        if (item != null) {
                            item.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.moreMenuNavigationList = this.viewModel.getMoreMenuItems();
        BottomNavigationView bottomNavigationView = this.binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
        NavController navController = this.navController;
        Intrinsics.checkNotNullExpressionValue(navController, "navController");
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        setupBottomNavigation(bundle);
        this.binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        this.binding.bottomNavigation.setOnNavigationItemReselectedListener(this);
        observeViewModel();
    }

    /**
     * Defaults to menu position 4, the fifth item. The loop does not stop at a match, so the last
     * item whose navId is More decides the index.
     */
    public final MenuItem findMoreMenuItem() {
        List<NavigationItem> list = this.navigationItemList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
            list = null;
        }
        int i = 4;
        for (NavigationItem navigationItem : list) {
            if (navigationItem.getNavId() != 0 && navigationItem.getNavId() == R.id.More) {
                List<NavigationItem> list2 = this.navigationItemList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                    list2 = null;
                }
                i = list2.indexOf(navigationItem);
            }
        }
        return this.binding.bottomNavigation.getMenu().getItem(i);
    }

    /**
     * Gives the menu item at the list index of the first navigation item with this module key, or
     * null when none has it.
     */
    private final MenuItem findMenuItem(String moduleKey) {
        Object obj;
        List<NavigationItem> list = this.navigationItemList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
            list = null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((NavigationItem) obj).getModuleKey(), moduleKey)) {
                break;
            }
        }
        NavigationItem navigationItem = (NavigationItem) obj;
        if (navigationItem != null) {
            Menu menu = this.binding.bottomNavigation.getMenu();
            List<NavigationItem> items;
            List<NavigationItem> list2 = this.navigationItemList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
                items = null;
            } else {
                items = list2;
            }
            return menu.getItem(items.indexOf(navigationItem));
        }
        return null;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        getLogging().log(AppComponent.NAVIGATION, "onNavigationItemSelected: " + menuItem);
        this.viewModel.onMenuItemSelected(menuItem, true);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.viewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model's logout runs every time the activity stops.
        this.viewModel.logout();
    }

    /**
     * An intent that is null or has no extras is only logged, together with a new
     * NullPointerException for the stack trace. Any other intent gets FLAG_ACTIVITY_CLEAR_TASK
     * added and is passed to the NavController as a deep link.
     */
    private final void handleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            this.viewModel.logging.logError(this.logTag + "_handleIntent() intent or intent.getExtras is null, intent: " + intent, new NullPointerException());
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.navController.handleDeepLink(intent);
    }

    /**
     * Reads the items again from the view model, so a rebuild can change the bar's contents. It
     * applies the checked and unchecked colors and fills the menu. A null bundle, as on a fresh
     * start or a rebuild after badges, selects the item at the configured start position; a
     * restored state keeps its selection.
     */
    private final void setupBottomNavigation(Bundle bundle) {
        this.navigationItemList = this.viewModel.getBottomNavigationItems();
        int[][] createColorStateSets = createColorStateSets();
        int[] createIconTintStates = createIconTintStates();
        int[] createTextColorStates = createTextColorStates();
        ColorStateList colorStateList = new ColorStateList(createColorStateSets, createIconTintStates);
        ColorStateList colorStateList2 = new ColorStateList(createColorStateSets, createTextColorStates);
        this.binding.bottomNavigation.setItemIconTintList(colorStateList);
        this.binding.bottomNavigation.setItemTextColor(colorStateList2);
        Menu menu = this.binding.bottomNavigation.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
        List<NavigationItem> list = this.navigationItemList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationItemList");
            list = null;
        }
        populateMenu(menu, list);
        if (bundle == null) {
            int integer = getResources().getInteger(R.integer.default_start_up_screen_position);
            this.binding.bottomNavigation.setSelectedItemId(this.binding.bottomNavigation.getMenu().getItem(integer).getItemId());
        }
    }

    /**
     * Returns the index of the checked item, or -1 when no item is checked or the menu is empty.
     */
    public final int getCheckedItemIndex() {
        int size = this.binding.bottomNavigation.getMenu().size();
        if (size > 0) {
            int i = 0;
            // Scans from index 0. With five items and the third checked it returns 2, and if it
            // reaches the last index with nothing checked it returns -1.
            while (!this.binding.bottomNavigation.getMenu().getItem(i).isChecked()) {
                if (i == size - 1) {
                    return -1;
                }
                i++;
            }
            return i;
        }
        return -1;
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        getLogging().log(AppComponent.NAVIGATION, "onNavigationItem*RE*selected: " + menuItem);
        for (OnMenuItemReselectedListener next : this.reselectListeners) {
            getLogging().log(AppComponent.NAVIGATION, "notifying MenuItemReselectedListener");
            next.onMenuItemReselected(menuItem);
        }
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel.isDynamicMenuItem(menuItem)) {
            mainViewModel.onMenuItemSelected(menuItem, false);
        }
    }

    public final boolean isMoreMenuItemChecked() {
        // Checks the fixed position 4, not a search for the More item. A menu with four or fewer
        // items gives false.
        if (4 >= this.binding.bottomNavigation.getMenu().size() || this.binding.bottomNavigation.getMenu().getItem(4) == null) {
            return false;
        }
        return this.binding.bottomNavigation.getMenu().getItem(4).isChecked();
    }

    @Override
    public void onBackPressed() {
        FragmentManager childFragmentManager = this.navHostFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "navHostFragment.childFragmentManager");
        if (this.buddyInMoreMenu && getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            if (childFragmentManager.getBackStackEntryCount() == 1) {
                this.viewModel.onBackPressed();
                return;
            }
            super.onBackPressed();
            checkRootPageMenuItem();
        } else if (childFragmentManager.getBackStackEntryCount() > 1) {
            this.navController.navigateUp();
        } else {
            this.viewModel.onBackPressed();
        }
    }

    public final void setNoInternetVisible(boolean z) {
        ViewPropertyAnimator viewPropertyAnimator;
        View noInternetView = this.binding.contentBinding.container;
        Intrinsics.checkNotNullExpressionValue(noInternetView, "binding.noInternetMessage.rlNoInternetMessage");
        // Same as testing z; the Boolean is compared by value.
        if (Intrinsics.areEqual((Object) true, (Object) Boolean.valueOf(z))) {
            noInternetView.setVisibility(View.VISIBLE);
            // Slides into place after 100 ms over 325 ms.
            viewPropertyAnimator = noInternetView.animate().translationY(0.0f).setStartDelay(100).setDuration(325);
        } else {
            // Hiding moves the view down by the return-button height plus the bottom navigation
            // height. Its visibility stays VISIBLE.
            viewPropertyAnimator = noInternetView.animate().translationY(getResources().getDimension(R.dimen.timetable_return_button_height) + getResources().getDimension(R.dimen.bottom_navigation_height)).setStartDelay(0).setDuration(325);
        }
        viewPropertyAnimator.start();
    }

    public final void addReselectListener(OnMenuItemReselectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates are allowed, so a listener added twice is notified twice per reselect.
        this.reselectListeners.add(listener);
    }

    public final void removeReselectListener(OnMenuItemReselectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // List.remove drops only the first equal occurrence.
        this.reselectListeners.remove(listener);
    }

    public final AppLogger getLogging() {
        // Throws the uninitialised-property exception while logging is unset instead of returning
        // null.
        AppLogger appLogger = this.logging;
        if (appLogger != null) {
            return appLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logging");
        return null;
    }

    /**
     * Implemented by screens that react when the current bar item is tapped again, for example to
     * scroll back to the top.
     */
    public interface OnMenuItemReselectedListener {
        void onMenuItemReselected(MenuItem menuItem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** A screen's loading flag, shown through the activity's view model. */
    public final void updateLoadingState(Boolean loading) {
        // The value is passed on unchanged, null included.
        this.viewModel.loadingFlag.setValue(loading);
    }
}
