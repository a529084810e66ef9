/*
 * Holds the state and actions behind the timetable settings screens: the subscription list, the
 * subscription whose options are open, the day/week calendar mode and the hide-free-days switch.
 * Repository calls return LiveData that is added as a source to the subscriptions or
 * selectedSubscription mediator. Callbacks then turn each Resource into loadingFlag, the
 * mediator's value or a string id on pageIndexEvent. Toggling an option rewrites the parent's
 * child list, republishes the parent and refreshes timetables. Removal runs through a confirmation
 * dialog, deleteTimetable and a reload. Placeholders, switch visibility and accessibility text are
 * derived with Transformations.map and LiveDataCombineKt.combine.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableOption;

import app.api.Api;
import app.repository.TimetableRepository2;
import app.services.ServiceRegistry;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.util.ResourcesUtil;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import result.ApiResult;
import ui.state.Resource;

public class TimetableSettingsViewModel extends NavigationViewModel {

    private final TimetableRepository2 repository;
    private final ConfigProviderTimetable configProvider = new ConfigProviderTimetable();
    /**
     * Each loadSubscriptions call adds a fresh repository LiveData as a source of this mediator.
     */
    public final MediatorLiveData<List<Subscription>> subscriptions = new MediatorLiveData<>();
    /**
     * Sets hasError to whether the list is non-empty. Kept in a field so onCleared can remove the
     * same instance it registered.
     */
    private final Observer<List<Subscription>> subscriptionsObserver = this::updateHasSubscriptions;
    /**
     * Written directly when a detail opens and after an update. It also gets sources from
     * loadOptions and from both toggle paths.
     */
    public final MediatorLiveData<Subscription> selectedSubscription = new MediatorLiveData<>();
    public final MutableLiveData<CalendarDisplayType> displayType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> freeDaysHidden = new MutableLiveData<>();

    public TimetableSettingsViewModel(TimetableRepository2 repository) {
        this.repository = repository;
        displayType.setValue(repository.getCalendarViewType());
        // The free-days switch starts from shouldHideScheduleFreeDays, and onHideFreeDaysChanged stores
        // the value through setShouldHideScheduleFreeDays.
        freeDaysHidden.setValue(repository.shouldHideScheduleFreeDays());

        // Loading starts before the observer is attached, so the first list delivered later still
        // reaches updateHasSubscriptions.
        loadSubscriptions();

        // observeForever is needed because the view model has no lifecycle owner. It is balanced
        // by the removeObserver call in onCleared.
        subscriptions.observeForever(subscriptionsObserver);
    }

    public static boolean matchesOption(
            TimetableOption target,
            TimetableOption candidate
    ) {
        // Matches on id equality only, so two option objects with the same id match even if their
        // other fields differ.
        return candidate.getId().equals(target.getId());
    }

    private void loadOptions(Subscription subscription) {
        loadingFlag.setValue(true);

        // The lambda captures the subscription, so onOptionsLoaded writes the children onto that
        // exact object.
        selectedSubscription.addSource(repository.getTimetableOptions(subscription.getId()), result -> onOptionsLoaded(subscription, result));
    }

    private void loadSubscriptions() {
        loadingFlag.setValue(true);

        subscriptions.addSource(repository.getSubscriptions(), result -> onSubscriptionsLoaded(result));
    }

    private void onOptionsLoaded(
            Subscription subscription,
            Resource result
    ) {
        if (result == null) {
            return;
        }

        // Loading stays true while the resource reports LOADING and turns false for any other
        // status.
        loadingFlag.setValue(result.status == Status.LOADING);
        if (result.hasData()) {
            // Builds one child per option, enabled when its id is among the subscription's enabled
            // options. For example, options A, B, C with enabled [B] give children A off, B on, C
            // off.
            ArrayList<Subscription> children = new ArrayList<>();

            for (TimetableOption option : (ArrayList<TimetableOption>) result.getData()) {
                boolean enabled = StreamSupport.stream(subscription.getEnabledTimetableOptions())
                        .anyMatch(new TimetableOptionPredicate(option));

                children.add(
                        new Subscription(option.getId(), option.getName(), enabled)
                );
            }
            subscription.setChildSubscriptions(children);

            // Publishes the same subscription object, now carrying children, so observers of
            // selectedSubscription redraw.
            selectedSubscription.setValue(subscription);
        }
    }

    private void onSubscriptionsLoaded(Resource result) {
        if (result == null) {
            return;
        }

        loadingFlag.setValue(result.status == Status.LOADING);
        // Without data only the loading flag changes, so the previous list stays.
        if (result.hasData()) {
            subscriptions.setValue((List<Subscription>) result.getData());
        }
    }

    private void onSubscriptionRemoved(boolean fromDetail, ApiResult result) {
        // A null result leaves every state untouched.
        if (result != null) {
            loadingFlag.setValue(false);
            if (result.getError() == null) {
                repository.refreshTimetables();
                // On success: refresh timetables, fire a timetable-by-day request with null
                // arguments, and reload the list. Leave the detail screen via screenResetEvent
                // only when the removal started there. Finally post the success message id.
                ServiceRegistry.getInstance()
                        .getExplorerService()
                        .getTimetableByDay(null, null)
                        .execute();

                loadSubscriptions();
                if (fromDetail) {
                    screenResetEvent.sendNull();
                }

                pageIndexEvent.setValue(R.string.timetable_subscription_remove_success);
            } else {
                pageIndexEvent.setValue(R.string.timetable_subscription_remove_error);
            }
        }
    }

    private void onOptionsUpdated(
            boolean enabled,
            Subscription subscription,
            Subscription parent,
            Resource result
    ) {
        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);
            // Success applies the local change. An error posts a generic message id. Other
            // statuses only update loadingFlag.
            if (result.isSuccess()) {
                applyUpdate( enabled, subscription, parent);
            } else if (result.hasError()) {
                pageIndexEvent.setValue(R.string.error_occurred);
            }
        }
    }

    private void onOptionsUpdatedWithoutOptions(
            boolean enabled,
            Subscription subscription,
            Subscription parent,
            Resource result
    ) {
        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);
            if (result.isSuccess()) {
                applyUpdate( enabled, subscription, parent);
            } else if (result.hasError()) {
                // Errors with code -200 are neither logged nor shown. Other codes are logged with
                // the response string as the exception message, and the user gets no message on
                // this path.
                if (result.getError().getCode() != -200) {
                    String message = this.className + "_updateTimetableOptionWithoutEnabledTimetableOptions(); failed " + result.getError().getMessage() + ". With code: " + result.getError().getCode();
                    logging.logError(
                            message,
                            new Exception(result.getError().getResponseString())
                    );
                }
            }
        }
    }

    private Boolean shouldShowFreeDaysSwitch(CalendarDisplayType type) {
        // True only in WEEK mode and when the config enables the switch; DAY mode always hides it.
        return type == CalendarDisplayType.WEEK && configProvider.shouldDisplayHideScheduleFreeDaysSwitch();
    }

    private void applyUpdate(
            boolean enabled,
            Subscription subscription,
            Subscription parent
    ) {
        // The local child list is updated and the parent republished before the timetable refresh
        // and the request with empty-string arguments are fired.
        applyEnabledState(enabled, subscription, parent);

        selectedSubscription.setValue(parent);

        Api api = ServiceRegistry.getInstance().getExplorerService();
        repository.refreshTimetables();
        api.getTimetableByDay("", "").execute();
    }

    private void removeSubscription(Subscription subscription, boolean fromDetail) {
        submitRemoval(subscription, fromDetail);
    }

    /**
     * Puts the toggled subscription back at its old position. For children [A, B, C] with B
     * toggled: index 1, the list becomes [A, C], then B is reinserted at 1 to give [A, B, C]. A
     * subscription that was not in the list (index -1) stays out of it.
     */
    private static void applyEnabledState(
            boolean enabled,
            Subscription subscription,
            Subscription parent
    ) {
        ArrayList<Subscription> children = parent.getChildSubscriptions();
        // indexOf and remove run before setEnabled changes the object.
        int insertionIndex = children.indexOf(subscription);

        children.remove(subscription);
        subscription.setEnabled(enabled);
        if (insertionIndex >= 0) {
            children.add(insertionIndex, subscription);
        }
        parent.setChildSubscriptions(children);
    }

    private void applyToggle(
            boolean enabled,
            Subscription subscription,
            Subscription parent
    ) {
        loadingFlag.setValue(true);

        // Which repository call is used depends on the parent: toggleTimetableOption when it
        // already has enabled options, setSubscriptionEnabled when it has none.
        boolean noEnabledOptions = parent.getEnabledTimetableOptions().isEmpty();
        if (noEnabledOptions) {
            updateSubscriptionWithoutOptions(enabled, subscription, parent);
        } else {
            updateSubscriptionWithOptions(enabled, subscription, parent);
        }
    }

    public boolean onSubscriptionLongPressed(Subscription subscription) {
        onRemoveSubscriptionRequested(subscription, false);
        // Returns true, the value long-click handlers use to mark the event as consumed.
        return true;
    }

    public void onSubscriptionToggled(Subscription subscription) {
        // Flips the current enabled state. Nothing happens without a subscription or without a
        // selected parent to update.
        if (subscription != null && selectedSubscription.getValue() != null) {
            applyToggle(
                    !subscription.getEnabled(),
                    subscription,
                    selectedSubscription.getValue()
            );
        }
    }

    public void onRemoveSubscriptionRequested(Subscription subscription, boolean fromDetail) {
        // Checked first, so with appVisible null or false the no-internet dialog shows even for a
        // subscription that is not removable.
        if(appVisible.getValue() == null || !appVisible.getValue()) {
            showNoInternetDialog();
        } else if (subscription != null && subscription.getRemovable()) {
            showRemoveDialog(subscription, fromDetail);
        } else {
            pageIndexEvent.setValue(R.string.toast_subscription_cannot_remove);
        }
    }

    public void onSubscriptionClicked(Subscription subscription) {
        // Subscriptions with enabled options or children open their detail. Otherwise removable
        // ones go to removal, and any others do nothing.
        if (subscription != null && hasChildSubscriptions(subscription)) {
            openSubscriptionDetail(subscription);
        } else if (subscription != null && subscription.getRemovable()) {
            onRemoveSubscriptionRequested(subscription, false);
        }
    }

    private void openSubscriptionDetail(Subscription subscription) {
        // Selected before navigating. The detail screen starts with this subscription and receives
        // it again, with children, from onOptionsLoaded.
        selectedSubscription.setValue(subscription);

        navigateToScreen(R.id.action_TimetableSettings_to_TimetableSubscriptionDetail, false);

        loadOptions(subscription);
    }

    public boolean hasChildSubscriptions(Subscription subscription) {
        // Null gives false, and so does a subscription with neither enabled options nor children.
        return (subscription != null && !subscription.getEnabledTimetableOptions().isEmpty())
                || (subscription != null && !subscription.getChildSubscriptions().isEmpty());
    }

    public boolean isActionable(Subscription subscription) {
        // Same as hasChildSubscriptions, but a removable subscription also counts.
        return (subscription != null && !subscription.getEnabledTimetableOptions().isEmpty())
                || (subscription != null && !subscription.getChildSubscriptions().isEmpty())
                || (subscription != null && subscription.getRemovable());
    }

    public void onAddSubscriptionClicked() {
        // The config decides between the subscription wizard and the search screen.
        if (configProvider.shouldShowTimetableSubscriptionWizard()) {
            navigateToScreen$default(this, R.id.action_TimetableSettings_to_TimetableSubscriptionWizard, false, null, null, 14, null);
        } else {
            navigateToScreen(R.id.action_TimetableSettings_to_TimetableSubscriptionSearch, false);
        }
    }

    public void onHideFreeDaysChanged(boolean enabled) {
        // The UI value updates first, then the choice is persisted in the repository.
        freeDaysHidden.setValue(enabled);
        repository.setShouldHideScheduleFreeDays(enabled);
    }

    public void switchToDay() {
        // Acts only when switching from WEEK. A null or already-DAY value leaves both the LiveData
        // and the stored setting unchanged.
        if (displayType.getValue() != null && displayType.getValue() == CalendarDisplayType.WEEK) {
            displayType.setValue(CalendarDisplayType.DAY);
            repository.setCalendarViewType(CalendarDisplayType.DAY);
        }
    }

    public void switchToWeek() {
        // Acts only when switching from DAY, mirroring switchToDay.
        if (displayType.getValue() != null && displayType.getValue() == CalendarDisplayType.DAY) {
            displayType.setValue(CalendarDisplayType.WEEK);
            repository.setCalendarViewType(CalendarDisplayType.WEEK);
        }
    }

    public LiveData<Boolean> getRemovableLiveData() {
        // Each call creates a new mapped LiveData; a null selection maps to false.
        return Transformations.map(
                selectedSubscription,
                subscription -> subscription != null && subscription.getRemovable()
        );
    }

    public LiveData<Boolean> getFreeDaysSwitchVisibility() {
        return Transformations.map(displayType, this::shouldShowFreeDaysSwitch);
    }

    public LiveData<PlaceholderType> getPlaceholderLiveData() {
        return LiveDataCombineKt.combine(
                selectedSubscription,
                appVisible,
                SubscriptionPlaceholderFunction.INSTANCE
        );
    }

    public static PlaceholderType getPlaceholderType(Subscription selectedSubscription, Boolean internet) {
        // Evaluated as (internet true) OR (selection has children). With internet true and no
        // children the result is NO_DATA. With internet false and children present, the result is
        // DONT_SHOW if the timetable_subscription_has_options resource is true, otherwise NO_DATA.
        // With internet null and no selection the result is NO_INTERNET.
        if(internet != null && internet || selectedSubscription != null && !selectedSubscription.getChildSubscriptions().isEmpty()) {
            if (selectedSubscription != null && !selectedSubscription.getChildSubscriptions().isEmpty() && ResourcesUtil.getBooleanResource(R.bool.timetable_subscription_has_options)) {
                return PlaceholderType.DONT_SHOW;
            }
            return PlaceholderType.NO_DATA;
        }
        return PlaceholderType.NO_INTERNET;
    }

    public LiveData<PlaceholderType> getListPlaceholderLiveData() {
        return LiveDataCombineKt.combine(
                subscriptions,
                appVisible,
                new PlaceholderTypeFunction(this)
        );
    }

    public static PlaceholderType getListPlaceholderType(TimetableSettingsViewModel viewModel, List<Subscription> subscriptions, Boolean internet) {
        // An empty or null list gives NO_INTERNET when the view model reports the app not visible,
        // otherwise NO_DATA. Any non-empty list gives DONT_SHOW.
        if(viewModel.isAppNotVisible() && (subscriptions == null || subscriptions.isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        } else if(subscriptions == null || subscriptions.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }
        return PlaceholderType.DONT_SHOW;
    }

    public LiveData<String> getAccessibilityDescription(CalendarDisplayType model) {
        // Recomputed whenever displayType changes, for the tab given as model.
        return Transformations.map(
                displayType,
                value -> buildAccessibilityText(model, value)
        );
    }

    public void reloadSubscriptions() {
        loadSubscriptions();
    }

    public void clearSelection() {
        selectedSubscription.setValue(null);
    }

    public boolean shouldShowSearchIcon() {
        return configProvider.shouldShowSearchTimetableIcon();
    }

    private boolean hasSelectedSubscription() {
        return selectedSubscription.getValue() != null;
    }

    private void updateHasSubscriptions(List list) {
        hasError.setValue(list != null && !list.isEmpty());
    }

    @Override
    public void onSplashFinished(){
        // With a selection its options are reloaded; without one the subscription list is
        // reloaded.
        if (hasSelectedSubscription()&& selectedSubscription.getValue()!= null) {
            loadOptions(selectedSubscription.getValue());
        }else if (!hasSelectedSubscription()) {
            loadSubscriptions();
        }
    }

    @Override
    public void resetPlaceHolder() {
        // Raises placeHolderFlag and then reloads exactly as onSplashFinished does.
        placeHolderFlag.setValue(true);
        if (hasSelectedSubscription()&& selectedSubscription.getValue()!= null) {
            loadOptions(selectedSubscription.getValue());
        } else if (!hasSelectedSubscription()) {
            loadSubscriptions();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Required, because observeForever in the constructor would otherwise keep the observer
        // attached after the view model is cleared.
        subscriptions.removeObserver(subscriptionsObserver);
    }

    private void updateSubscriptionWithOptions(boolean enabled, Subscription subscription, Subscription parent) {
        // The parent is republished through applyUpdate once the toggle result succeeds.
        selectedSubscription.addSource(
                repository.toggleTimetableOption(
                        subscription,
                        parent,
                        enabled
                ),
                result -> onOptionsUpdated(
                        enabled,
                        subscription,
                        parent,
                        result
                )
        );
    }

    private void updateSubscriptionWithoutOptions(boolean enabled, Subscription subscription, Subscription parent) {
        selectedSubscription.addSource(
            repository.setSubscriptionEnabled(
                    subscription,
                    parent,
                    enabled
            ),
            result -> onOptionsUpdatedWithoutOptions(
                    enabled,
                    subscription,
                    parent,
                    result
            )
        );
    }

    private static String buildAccessibilityText(CalendarDisplayType model, CalendarDisplayType value) {
        // For model DAY and value DAY the text is: the selected text, the day label, then ", " +
        // button + "." + tab, then "1", the "of" string, and "2". For WEEK the position is 2. When
        // model and value differ, the selected text is empty.
        String selectedText = value == model ? ResourcesUtil.getString(R.string.timetable_tab_selected) : "";
        String modelText = model == CalendarDisplayType.DAY
                ? ResourcesUtil.getString(R.string.access_content_description_timetable_calendar_type_selection_dialog_button_day) :
                ResourcesUtil.getString(R.string.access_content_description_timetable_calendar_type_selection_dialog_button_week);
        String tabText = ", " + ResourcesUtil.getString(R.string.accessibility_button) + "." + ResourcesUtil.getString(R.string.accessibility_tab);
        String selectedTabText = (model == CalendarDisplayType.DAY ? "1" : "2")
                + ResourcesUtil.getString(R.string.accessibility_of) + "2";
        return selectedText + modelText + tabText + selectedTabText;
    }

    private void submitRemoval(Subscription subscription, boolean fromDetail) {
        loadingFlag.setValue(true);
        // Removal reports through a callback rather than a LiveData source. loadingFlag stays true
        // until onSubscriptionRemoved receives a non-null result.
        repository.deleteTimetable(subscription, result -> onSubscriptionRemoved(fromDetail, result));
    }

    private void showRemoveDialog(Subscription subscription, boolean navigateBackAfter) {
        // Only removable subscriptions get a dialog. The OK action triggers removal, and the
        // navigation action depends on whether the request came from the detail screen.
        if (subscription != null && subscription.getRemovable()) {
            ModalDialogConfig config = new ModalDialogConfig();
            config.setTitle(R.string.dialog_remove_subscription_title);
            config.setMessage(String.format(
                    ResourcesUtil.getString(R.string.dialog_remove_subscription_message),
                    subscription.getName()
            ));
            config.setPositiveButton(R.string.dialog_ok);
            config.setOnPositiveClick(
                    () -> removeSubscription(subscription, navigateBackAfter)
            );
            config.setNegativeButton(R.string.dialog_cancel);

            int dialogAction = navigateBackAfter
                    ? R.id.action_TimetableSubscriptionDetail_to_ModalDialog
                    : R.id.action_TimetableSettings_to_ModalDialog;
            navigateToScreen(dialogAction, false, "modal_dialog", config);
        }
    }

    private void showNoInternetDialog() {
        ModalDialogConfig configNoInternet =  new ModalDialogConfig();
        configNoInternet.setTitle(R.string.error_no_internet);
        configNoInternet.setMessageResource(R.string.no_internet_available);
        configNoInternet.setPositiveButton(R.string.dialog_ok);
        // Not cancelable and with no positive-click handler, so OK only dismisses it.
        configNoInternet.setCancelable(false);

        navigateToScreen(R.id.action_TimetableSettings_to_ModalDialog, false, "modal_dialog", configNoInternet);
    }

}
