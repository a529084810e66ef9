/*
 * Drives the main screen. On each resume it fetches user info and the backend version, checks the
 * buddy profile and refreshes the survey badge. A successful user-info load stores the user,
 * updates the notification badge, subscribes to feature highlights and starts the pending-dialog
 * chain. That chain is gated by the shared dialogShowing flag and tries, in order, the open beta
 * notice, the time-zone notice, status messages and open surveys; most dismiss actions clear the
 * flag and rerun it. It also maps bottom-menu taps to navigation and turns two quick back presses
 * into an exit event.
 */
package com.velsazo.mijnstucommapp.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderWebMail;
import com.velsazo.mijnstucommapp.models.authentication.BackendVersion;
import com.velsazo.mijnstucommapp.models.authentication.UserInfo;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;
import com.velsazo.mijnstucommapp.models.messaging.ButtonInfo;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItemKt;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.models.survey.SurveyState;
import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;

import badge.Badge;
import app.repository.BuddyRepository;
import app.repository.InfoRepository;
import app.repository.LoginRepository;
import app.repository.SurveyManager;
import app.repository.SyncSource;
import app.storage.SharedPreferencesLocalStorage;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.AppComponent;
import app.util.DarkModeChecker;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.TimeZoneUtils;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;

import result.ApiResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@HiltViewModel
public final class MainViewModel extends NavigationViewModel {

    public static final Companion Companion = new Companion(null);
    private final BuddyRepository buddyRepository;
    private final InfoRepository featureHighlightRepository;
    private final SurveyManager localSurveyRepository;
    private final LoginRepository loginRepository;
    private final SyncSource statusMessageRepository;
    private final IntentUtils commonIntentsUtils;
    private final ConfigProviderWebMail configProviderWebMail;
    private final SingleEventLiveData<Boolean> exitRequested;
    private final SingleEventLiveData<Object> refreshSignal;
    private final SingleEventLiveData<Survey> surveyEvent;
    private final ConfigProviderMenuItems menuItemsProvider;
    /**
     * Number of active surveys, refreshed only when subtitleIndex is back at 1, so a whole round
     * of subtitles uses one total.
     */
    private int surveyCount;
    public final MediatorLiveData<ArrayList<FeatureHighlight>> featureHighlights;
    /**
     * One-based position shown in the survey subtitle; it starts at 1 and wraps back to 1 after
     * reaching surveyCount.
     */
    private int subtitleIndex;
    private final Observer<ArrayList<FeatureHighlight>> featureHighlightObserver;
    /**
     * True while one of this model's modal dialogs is on screen; every show method sets it, and
     * showPendingDialogs checks it before each step.
     */
    private boolean dialogShowing;
    /**
     * Set by the first back press and cleared by a delayed task after 2000 ms.
     */
    private boolean exitPending;

    @Inject
    public MainViewModel(
            BuddyRepository buddyRepository,
            InfoRepository featureHighlightRepository,
            SurveyManager localSurveyRepository,
            LoginRepository loginRepository,
            SyncSource statusMessageRepository,
            IntentUtils commonIntentsUtils,
            ConfigProviderWebMail configProviderWebMail
    ) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(buddyRepository, "buddyRepository");
        Intrinsics.checkNotNullParameter(featureHighlightRepository, "featureHighlightRepository");
        Intrinsics.checkNotNullParameter(localSurveyRepository, "localSurveyRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(statusMessageRepository, "statusMessageRepository");
        Intrinsics.checkNotNullParameter(commonIntentsUtils, "commonIntentsUtils");
        Intrinsics.checkNotNullParameter(configProviderWebMail, "configProviderWebMail");
        this.buddyRepository = buddyRepository;
        this.featureHighlightRepository = featureHighlightRepository;
        this.localSurveyRepository = localSurveyRepository;
        this.loginRepository = loginRepository;
        this.statusMessageRepository = statusMessageRepository;
        this.commonIntentsUtils = commonIntentsUtils;
        this.configProviderWebMail = configProviderWebMail;
        exitRequested = new SingleEventLiveData<>();
        refreshSignal = new SingleEventLiveData<>();
        surveyEvent = new SingleEventLiveData<>();
        menuItemsProvider = new ConfigProviderMenuItems();
        subtitleIndex = 1;
        featureHighlights = new MediatorLiveData<>();
        // Every value set on featureHighlights is forwarded to onFeatureHighlightsUpdated.
        Observer<ArrayList<FeatureHighlight>> observer = featureHighlights -> {
            onFeatureHighlightsUpdated(MainViewModel.this, featureHighlights);
        };

        featureHighlightObserver = observer;
        // observeForever takes no lifecycle owner, so this observer receives values regardless of
        // any lifecycle state.
        this.featureHighlights.observeForever(observer);
    }

    /**
     * Sets hasError to true for a non-empty list and false for an empty one; the XOR with true is
     * a plain negation of isEmpty.
     */
    private static final void onFeatureHighlightsUpdated(MainViewModel this$0, ArrayList content) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(content, "content");
        this$0.hasError.setValue(content.isEmpty() ^ true);
    }

    /**
     * The pending-dialog chain is not started here but from the user-info callback, and only after
     * a successful load.
     */
    public final void onResume() {
        observeUserInfo();
        observeBackendVersion();
        checkBuddyStatus();
        updateSurveyBadge();
    }

    /**
     * Public entry used by SurveyConsumer to pass a survey from the survey repository into
     * handleSurvey.
     */
    public static void onSurveyReceived(MainViewModel model, Survey survey) {
        handleSurvey(model, survey);
    }

    private final void observeUserInfo() {
        loginRepository.fetchUserInfo(networkResponse -> {
            handleUserInfoResponse(MainViewModel.this, networkResponse);
        });
    }

    /**
     * Success needs both no error and non-null data; an error with code 401 posts a refresh, and
     * any other error or an empty success is ignored.
     */
    private static final void handleUserInfoResponse(MainViewModel this$0, ApiResult networkResponse) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");
        if (networkResponse.getError() == null && networkResponse.getData() != null) {
            this$0.onUserInfoLoaded(networkResponse);
        } else if (networkResponse.getError() != null && networkResponse.getError().getCode() == 401) {
            this$0.postRefresh();
        }
    }

    private final void observeBackendVersion() {
        loginRepository.fetchBackendVersion(it -> {
            handleBackendVersion(MainViewModel.this, it);
        });
    }

    /**
     * Only a successful, non-null result is stored; failures leave the saved backend version
     * unchanged.
     */
    private static final void handleBackendVersion(MainViewModel this$0, ApiResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getError() == null && it.getData() != null) {
            LoginRepository loginRepository = this$0.loginRepository;
            Object data = it.getData();
            Intrinsics.checkNotNullExpressionValue(data, "it.data");
            loginRepository.saveBackendVersion((BackendVersion) data);
        }
    }

    /**
     * Order matters: the user is saved before the device is registered and before the dialog chain
     * starts, and refreshSignal fires last, after the dialogs have been started.
     */
    private final void onUserInfoLoaded(ApiResult<UserInfo> result) {
        UserInfo userInfo = result.getData();
        LoginRepository loginRepository = this.loginRepository;
        Intrinsics.checkNotNullExpressionValue(userInfo, "userInfo");
        loginRepository.saveUserInfo(userInfo);
        loginRepository.registerDevice();
        // The notification center badge takes the unread count from the freshly loaded user info.
        Badge badgeCount = new Badge("notification_center", userInfo.getNotificationsUnread());
        getFeatureFlags().updateBadge(badgeCount, false);
        observeFeatureHighlights();
        showPendingDialogs();
        refreshSignal.sendNull();
    }

    // The buddy profile is only fetched when its menu module is enabled.
    private final void checkBuddyStatus() {
        boolean contains = false;
        // Stops at the first module named buddy_profile; if none is visible, no request is made
        // and the buddy state is left alone.
        for (ConfigModule module : menuItemsProvider.getVisibleMenuModulesFromConfig()) {
            if (Intrinsics.areEqual(module.name(), "buddy_profile")) {
                contains = true;
                break;
            }
        }
        if (contains) {
            buddyRepository.getBuddyProfile(it -> {
                handleBuddyStatus(MainViewModel.this, it);
            });
        }
    }

    /**
     * A success with any status other than 204 clears the buddy cache; an error or a 204 response
     * resets the buddy instead.
     */
    private static final void handleBuddyStatus(MainViewModel this$0, ApiResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getError() == null && it.getResponse().code() != 204) {
            this$0.buddyRepository.clearBuddyCache();
        } else {
            this$0.buddyRepository.resetBuddy();
        }
    }

    /**
     * While both literals match, the dialog is shown only until the stored flag is set, right
     * after showing; when they differ, the stored flag is cleared on every pass.
     */
    private final void checkOpenBetaDialog() {
        if (Intrinsics.areEqual("release", "openbeta") && !SharedPreferencesLocalStorage.getInstance().isOpenBetaDialogShown()) {
            showOpenBetaDialog();
            SharedPreferencesLocalStorage.getInstance().setOpenBetaDialogShown();
        } else if (!Intrinsics.areEqual("release", "openbeta")) {
            SharedPreferencesLocalStorage.getInstance().clearOpenBetaDialogShown();
        }
    }

    private void observeSurveys() {
        // The survey repository calls SurveyConsumer with an open survey, which routes it back to
        // handleSurvey.
        localSurveyRepository.getOpenSurvey(new SurveyConsumer(this));
    }

    /**
     * Refreshes the survey badge first, then acts only on OPEN surveys: a required one gets the
     * feedback dialog, any other the survey dialog; each dialog call advances the subtitle
     * counter.
     */
    private static final void handleSurvey(MainViewModel this$0, Survey survey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(survey, "survey");
        this$0.updateSurveyBadge();
        if (survey.getState() == SurveyState.OPEN) {
            if (survey.isRequired()) {
                this$0.showFeedbackDialog(survey, this$0.buildSurveySubtitle());
            } else {
                this$0.showSurveyDialog(survey, this$0.buildSurveySubtitle());
            }
        }
    }

    private void observeFeatureHighlights() {
        // Each list the highlight repository emits goes to updateFeatureHighlights.
        featureHighlightRepository.subscribe(it -> {
            onFeatureHighlightsChanged(MainViewModel.this, it);
        });
    }

    private static final void onFeatureHighlightsChanged(MainViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.updateFeatureHighlights(it);
    }

    /**
     * Needs both a mismatch and differing time zones; when the dialog is shown, local survey data
     * is also cleared.
     */
    private final void showTimezoneDialogIfNeeded() {
        if (TimeZoneUtils.isTimeZoneMismatch() && !TimeZoneUtils.isSameTimeZone()) {
            // The school zone is passed first here, but showTimezoneDialog puts the device zone
            // first in the message.
            showTimezoneDialog(TimeZoneUtils.getSchoolTimeZoneId(), TimeZoneUtils.getDeviceTimeZoneId());
            localSurveyRepository.clearLocalData();
        }
    }

    /**
     * Badge count is the number of active surveys, or null when there are none: two active surveys
     * give 2, zero gives null.
     */
    private final void updateSurveyBadge() {
        SurveyManager.Companion descriptor = SurveyManager.Companion;
        Integer activeCount = descriptor.getActiveSurveys().size() > 0 ? Integer.valueOf(descriptor.getActiveSurveys().size()) : null;
        Badge badgeCount = new Badge("survey", activeCount);
        getFeatureFlags().updateBadge(badgeCount, false);
    }

    /**
     * Empty lists do nothing. Otherwise the list is shown on the WhatsNew screen as a copied
     * ArrayList, or its ids are turned into strings and marked seen as a set, so duplicate ids
     * collapse.
     */
    private final void updateFeatureHighlights(List<FeatureHighlight> list) {
        if (!list.isEmpty()) {
            if (featureHighlightRepository.shouldShowWhatsNew()) {
                navigateToScreen(R.id.WhatsNew, false, "FEATURE_HIGHLIGHTS", new ArrayList(list));
            } else {
                InfoRepository repository = featureHighlightRepository;
                // Initial capacity is the list's size.
                Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<FeatureHighlight> iterator = list.iterator();

                while (iterator.hasNext()) {
                    FeatureHighlight highlight = iterator.next();
                    ids.add(String.valueOf(highlight.getId()));
                }

                repository.markAsSeen(CollectionsKt.toSet(ids));
            }
        }
    }

    private final void showOpenBetaDialog() {
        dialogShowing = true;
        ModalDialogConfig dialog = new ModalDialogConfig();
        // The app name fills the title format's single argument; the description takes the app
        // name twice.
        String format = String.format(ResourcesUtil.getString(R.string.dialog_open_beta_title), Arrays.copyOf(new Object[]{ResourcesUtil.getString(R.string.app_name)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        dialog.setTitle(format);
        dialog.setMessage(ResourcesUtil.getFormattedString(R.string.dialog_open_beta_description, ResourcesUtil.getString(R.string.app_name), ResourcesUtil.getString(R.string.app_name)));
        dialog.setPrimaryButtonTextRes(R.string.dialog_ok);
        // OK only releases the lock, which reruns the chain so the next pending dialog can appear.
        dialog.setPrimaryAction(() -> onOpenBetaDismissed(this));
        dialog.setCancelable(false);
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", dialog);
    }

    private static final void onOpenBetaDismissed(MainViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.releaseDialogLock();
    }

    /**
     * Only the secondary button and action are set here, and that action opens the survey.
     */
    private final void showFeedbackDialog(Survey survey, String subtitle) {
        dialogShowing = true;
        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitle(ResourcesUtil.getString(R.string.dialog_feedback_required) + " " + survey.getPopupTitle());
        dialog.setSubtitle(subtitle);
        dialog.setMessage(survey.getPopupDescription());
        // The dark-mode dialog color is used when dark mode is on, the helper background color
        // otherwise.
        dialog.setBackgroundColor(DarkModeChecker.isDarkMode() ? darkModeConfig.getDialogBackgroundColor() : colorsConfig.getDialogHelperBackgroundColor());
        dialog.setIconRes(R.drawable.ic_notification_bell);
        dialog.setCancelable(false);
        dialog.setSecondaryButtonTextRes(R.string.dialog_feedback_ok);
        dialog.setSecondaryAction(() -> onFeedbackAccepted(this, survey));
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", dialog);
    }

    /**
     * The secondary button is added only when the message carries button info; it opens that URL
     * without releasing the lock, while the primary OK acknowledges the message.
     */
    private final void showStatusMessageDialog(StatusMessage statusMessage) {
        dialogShowing = true;
        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitle(statusMessage.getTitle());
        dialog.setMessage(statusMessage.getDescription());
        dialog.setCancelable(false);
        dialog.setPrimaryButtonTextRes(R.string.dialog_ok);
        ButtonInfo buttonInfo = statusMessage.getButtonInfo();
        if (buttonInfo != null) {
            dialog.setSecondaryButtonText(buttonInfo.getDescription());
            dialog.setSecondaryAction(() -> onStatusButtonClick(this, buttonInfo));
        }
        dialog.setPrimaryAction(() -> onStatusDismissed(this, statusMessage));
        // Uses the StatusMessage destination instead of ModalDialog, with the same modal_dialog
        // argument key.
        navigateToScreen(R.id.StatusMessage, false, "modal_dialog", dialog);
    }

    private static final void onStatusButtonClick(MainViewModel this$0, ButtonInfo buttonInfo) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(buttonInfo, "$it");
        this$0.commonIntentsUtils.openWebsiteInCustomTab(buttonInfo.getUrl());
    }

    private static final void onStatusDismissed(MainViewModel this$0, StatusMessage statusMessage) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(statusMessage, "$statusMessage");
        this$0.acknowledgeStatusMessage(statusMessage);
    }

    private final void observeStatusMessages() {
        // Every message delivered by this subscription opens a status dialog; the same 2 is passed
        // back in acknowledgeStatusMessage.
        statusMessageRepository.subscribe(2, message -> {
            onStatusMessageReceived(this, message);
        });
    }

    private static final void onStatusMessageReceived(MainViewModel this$0, StatusMessage message) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        this$0.showStatusMessageDialog(message);
    }

    /**
     * Hands the message back to the repository before releasing the lock, so the chain restarts
     * after the acknowledgement.
     */
    private final void acknowledgeStatusMessage(StatusMessage statusMessage) {
        statusMessageRepository.dispatch(statusMessage, 2);
        releaseDialogLock();
    }

    private final void openSurvey(Survey survey) {
        navigateToScreen(R.id.Survey, false, "survey_id", survey.getId());
        // The lock is released once the navigation animation has finished.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            resetDialogLock(this);
        }, (long) ResourcesUtil.getIntegerResource(android.R.integer.config_mediumAnimTime));
    }

    /**
     * Publishes the survey on surveyEvent, marks it SKIPPED, then releases the lock so the chain
     * can offer the next open survey.
     */
    private final void skipSurvey(Survey survey) {
        surveyEvent.setValue(survey);
        SurveyManager.Companion.updateState(survey, SurveyState.SKIPPED);
        releaseDialogLock();
    }

    /**
     * The open-beta, time-zone, status OK and later actions all end here; clearing the flag first
     * lets showPendingDialogs proceed.
     */
    private final void releaseDialogLock() {
        dialogShowing = false;
        showPendingDialogs();
    }

    private final void showSurveyDialog(Survey survey, String subtitle) {
        dialogShowing = true;
        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitle(survey.getPopupTitle());
        dialog.setSubtitle(subtitle);
        dialog.setMessage(survey.getPopupDescription());
        dialog.setBackgroundColor(DarkModeChecker.isDarkMode() ? darkModeConfig.getDialogBackgroundColor() : colorsConfig.getDialogHelperBackgroundColor());
        dialog.setIconRes(R.drawable.ic_notification_bell);
        dialog.setCancelable(false);
        dialog.setPrimaryButtonTextRes(R.string.dialog_feedback_yes);
        dialog.setPrimaryAction(() -> onSurveyAccepted(this, survey));
        dialog.setSecondaryButtonTextRes(R.string.dialog_feedback_later);
        dialog.setSecondaryAction(() -> onSurveyLater(this, survey));
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", dialog);
    }

    private static final void onSurveyAccepted(MainViewModel this$0, Survey survey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(survey, "$survey");
        this$0.openSurvey(survey);
    }

    private static final void onSurveyLater(MainViewModel this$0, Survey survey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(survey, "$survey");
        this$0.skipSurvey(survey);
    }

    /**
     * Message arguments are the device zone, then the school zone.
     */
    private final void showTimezoneDialog(String schoolTimeZone, String deviceTimeZone) {
        dialogShowing = true;
        ModalDialogConfig dialog = new ModalDialogConfig();
        dialog.setTitleRes(R.string.dialog_timezone_title);
        dialog.setMessage(ResourcesUtil.getFormattedString(R.string.dialog_timezone_message, deviceTimeZone, schoolTimeZone));
        dialog.setPrimaryButtonTextRes(R.string.dialog_ok);
        dialog.setPrimaryAction(() -> onTimezoneDismissed(this));
        dialog.setCancelable(false);
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", dialog);
    }

    private static final void onFeedbackAccepted(MainViewModel this$0, Survey survey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(survey, "$survey");
        this$0.openSurvey(survey);
    }

    private static final void onTimezoneDismissed(MainViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.releaseDialogLock();
    }

    // Only one dialog is shown at a time; later steps are skipped while a dialog is open.
    private final void showPendingDialogs() {
        if (!dialogShowing) {
            checkOpenBetaDialog();
        }
        if (!dialogShowing) {
            showTimezoneDialogIfNeeded();
        }
        if (!dialogShowing) {
            observeStatusMessages();
        }
        if (!dialogShowing) {
            observeSurveys();
        }
    }

    // Returns the position/total subtitle when more than one survey is open, cycling the position.
    private final String buildSurveySubtitle() {
        String result = "";
        if (subtitleIndex == 1) {
            // The count is read only at the start of a round, so surveys added mid-round do not
            // change the total until the index wraps.
            surveyCount = SurveyManager.Companion.getActiveSurveys().size();
        }

        // With three active surveys, successive calls format 1 and 3, 2 and 3, then 3 and 3, after
        // which the index wraps to 1 and the count is read again; one or zero surveys give an
        // empty string and leave the index at 1.
        if (surveyCount > 1) {
            StringCompanionObject companionObject = StringCompanionObject.INSTANCE;
            String format = String.format(ResourcesUtil.getString(R.string.dialog_feedback_subtitle), Arrays.copyOf(new Object[]{subtitleIndex, surveyCount}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

            if (subtitleIndex < surveyCount) {
                subtitleIndex = subtitleIndex + 1;
            } else {
                subtitleIndex = 1;
            }

            result = format;
        }
        return result;
    }

    /**
     * Item id 0 marks an item with no destination: only the web mail title opens the configured
     * URL, and any other id-0 item is ignored.
     */
    public final void onMenuItemSelected(MenuItem menuItem, boolean navigated) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        logging.log(AppComponent.NAVIGATION, "onBottomMenuItemClick: menuItem=" + menuItem + " navigated=" + navigated);
        int itemId = menuItem.getItemId();
        if (itemId == 0) {
            if (Intrinsics.areEqual(menuItem.getTitle(), ResourcesUtil.getString(R.string.menu_web_mail))) {
                commonIntentsUtils.openWebsiteInCustomTab(configProviderWebMail.webMailUrl());
            }
            return;
        }
        if (itemId == R.id.BuddyProfile) {
            // The buddy item goes to QuaviVio when no buddy profile exists.
            itemId = buddyRepository.hasBuddyProfile() ? R.id.BuddyProfile : R.id.QuaviVio;
        }
        // Takes the first bottom navigation item whose title equals the tapped item's title, or
        // null if none matches.
        Iterator<NavigationItem> iterator = getBottomNavigationItems().iterator();

        NavigationItem navigationItem = null;
        label62:
        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    break label62;
                }

                NavigationItem item = iterator.next();
                if (Intrinsics.areEqual(item.getTitle(), menuItem.getTitle())) {
                    navigationItem = item;
                    break label62;
                }
            }
        }

        // A dynamic item navigates to its own nav id with its root page id and always passes true,
        // and the menu item is checked by hand when the caller did not navigate; other items
        // navigate to the possibly remapped itemId with the caller's flag.
        boolean isDynamicContentItem = navigationItem != null && NavigationItemKt.isDynamicContent(navigationItem);
        if (isDynamicContentItem) {
            if (navigationItem != null) {
                navigateToScreen(navigationItem.getNavId(), true, "root_page_id", navigationItem.getRootPageId());
            }

            if (!navigated) {
                menuItem.setChecked(true);
            }
        } else if (!isDynamicContentItem) {
            navigateToScreen(itemId, navigated, null, null);
        }
    }

    /**
     * Unlike onMenuItemSelected, matches items by nav id rather than by title; true only for a
     * found item with dynamic content.
     */
    public final boolean isDynamicMenuItem(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Iterator<NavigationItem> iterator = getBottomNavigationItems().iterator();

        NavigationItem navigationItem = null;
        label44:
        while (true) {
            do {
                if (!iterator.hasNext()) {
                    break label44;
                }

                NavigationItem item2 = iterator.next();
                if (item2.getNavId() == item.getItemId()) {
                    navigationItem = item2;
                    break label44;
                }
            } while (true);
        }

        return navigationItem != null && NavigationItemKt.isDynamicContent(navigationItem);
    }

    // A second back press within two seconds requests exit.
    public final void onBackPressed() {
        if (exitPending) {
            exitRequested.setValue(true);
        } else {
            exitPending = true;
            // The press-again string resource id is posted on pageIndexEvent for the view to show.
            pageIndexEvent.setValue(R.string.toast_press_again_to_exit_app);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                resetExitFlag(this);
            }, 2000L);
        }
    }

    private static final void resetExitFlag(MainViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.exitPending = false;
    }

    /**
     * Clears the flag only, without rerunning showPendingDialogs as releaseDialogLock does.
     */
    private static final void resetDialogLock(MainViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dialogShowing = false;
    }

    /**
     * Only clears the stored login state; this model's own fields and subscriptions are left as
     * they are.
     */
    public final void logout() {
        loginRepository.clearLoginState();
    }

    public final SingleEventLiveData<Survey> getSurveyEvent() {
        return surveyEvent;
    }

    /**
     * Both menu lists are read from menuItemsProvider on each call.
     */
    public final List<NavigationItem> getBottomNavigationItems() {
        return menuItemsProvider.getBottomNavigationItems();
    }

    public final List<NavigationItem> getMoreMenuItems() {
        return menuItemsProvider.getMoreMenuItems();
    }

    public final SingleEventLiveData<Boolean> getExitRequested() {
        return exitRequested;
    }

    public final SingleEventLiveData<Object> getRefreshSignal() {
        return refreshSignal;
    }

    /**
     * Empty holder; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
