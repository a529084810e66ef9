/*
 * Backs the notification center with a MediatorLiveData list fed by a repository request for each
 * page. isLastPage and isLoadingMore guard paging, and derived LiveData gives the no-data message
 * and the placeholder. The adapter reports swipes and reaching the bottom here. The fragment calls
 * refreshAndTrack on start and navigateFromNotification for launch arguments. Marking
 * notifications read also goes through the same mediator, but those emissions only update the
 * loading flag.
 */
package com.velsazo.mijnstucommapp.ui.screens.notificationcenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;


import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.notifications.Notification;

import app.notification.NotificationChannelType;
import app.repository.NotificationRepository;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ResourcesUtil;

import badge.Badge;

import ui.state.Resource;

import org.joda.time.DateTime;

import java.util.List;

public class NotificationCenterViewModel extends NavigationViewModel {
    private final NotificationRepository notificationRepository;
    /**
     * Merged list; each load and each mark-read request adds another repository LiveData as a
     * source.
     */
    public final MediatorLiveData<List<Notification>> notifications = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingFinished;
    /**
     * Set when a page returns fewer than ten items. Every loadNotifications call resets it first,
     * so only the latest result decides.
     */
    private boolean isLastPage;
    /**
     * Blocks a second loadMore while a page request is pending. It is cleared when data arrives or
     * on an error.
     */
    private boolean isLoadingMore;

    @Override
    public void onSplashFinished() {
        this.loadNotifications(false, false);
    }
    public NotificationCenterViewModel() {
        super();
        this.isLoadingFinished = new MutableLiveData<>(Boolean.FALSE);
        this.isLoadingMore = false;

        // Default the loading flag to hidden.
        this.isLoading.setValue(false);

        this.notificationRepository = new NotificationRepository();
    }
    /**
     * Raises the loading flag, resets the last-page flag and attaches this request's repository
     * LiveData to the mediator. appendNewData then decides in appendNotifications whether the
     * results extend or replace the list.
     */
    private void loadNotifications(boolean appendNewData, boolean clearCurrent) {
        this.loadingFlag.setValue(true);
        this.isLastPage = false;

        this.notifications
                .addSource(
                        this.notificationRepository.getNotifications(appendNewData, clearCurrent),
                        (Resource resourceList) -> {
                            onNotificationsLoaded(this, appendNewData, resourceList);
                        });
    }

    private static final void onNotificationsLoaded(NotificationCenterViewModel viewModel, boolean appendNewData, Resource resourceList) {
        // Null emissions are ignored. Otherwise, the loading flag follows the LOADING status, data
        // is merged, and an error frees isLoadingMore for a retry. isLoadingFinished records
        // whether this emission had an error, which selects the unable-to-retrieve text.
        if (resourceList != null) {
            viewModel.loadingFlag.setValue(resourceList.status == Status.LOADING);

            if (resourceList.hasData()) {
                viewModel.appendNotifications(appendNewData, resourceList);
            }

            if (resourceList.hasError()) {
                viewModel.isLoadingMore = false;
            }

            viewModel.isLoadingFinished.setValue(resourceList.hasError());
        }
    }

    /**
     * When appending, the page is added into the current list object itself, which is then set
     * again so observers are notified. Otherwise, the received list replaces it. Example: 10 shown
     * plus a page of 3 gives 13 and sets isLastPage.
     */
    private void appendNotifications(boolean appendNewData, Resource<List<Notification>> resourceList) {
        if (resourceList.getData().size() < 10) {
            this.isLastPage = true;
        }

        if (this.notifications.getValue() != null && appendNewData) {
            List<Notification> currentList = this.notifications.getValue();
            currentList.addAll(resourceList.getData());
            this.notifications.setValue(currentList);
        } else {
            this.notifications.setValue(resourceList.getData());
        }

        this.isLoadingMore = false;
    }

    /**
     * Asks the repository to mark the given notification read; the result only drives the loading
     * flag.
     */
    private void fetchNotifications(int notificationId) {
        this.loadingFlag.setValue(true);

        this.notifications
                .addSource(this
                        .notificationRepository
                        .markNotificationRead(notificationId),
                        (Resource resource) -> {
                            handleLoadState(this, resource);
                        });
    }

    private static final void handleLoadState(NotificationCenterViewModel viewModel, Resource resource) {
        if (resource != null) {
            viewModel.loadingFlag.setValue(resource.status == Status.LOADING);
        }
    }

    /**
     * Returns the notification description as a string for accessibility.
     * @param notification The notification the description is asked for.
     * @return String with the whole description.
     */
    public String getNotificationDescription(Notification notification) {
        String descriptionStringRes = notification.getRead()
                ? ResourcesUtil.getString(
                R.string.notification_content_description_read)
                : ResourcesUtil.getString(
                R.string.notification_content_description_unread);
        DateTime parsedDate = DateTimeUtil.parseStringToUtcDateTime(
                notification.getTriggerDate());
        String daysAgoString = DateTimeStringUtils.getDaysAgoString(
                parsedDate,
                ResourcesUtil.getAppContext());

        return String
                .format(descriptionStringRes,
                        notification.getTitle(),
                        notification.getDescription(),
                        daysAgoString);
    }

    /**
     * Handles a dismissed notification and reloads the list when no items remain.
     * @param notificationId The id of the dismissed notification.
     */
    public void onNotificationDismissed(int notificationId, boolean itemsLeft) {
        this.fetchNotifications(notificationId);

        // The adapter passes true when the list has just become empty, so this reloads the first
        // page after the last item is dismissed.
        if (itemsLeft) {
            this.loadNotifications(false, true);
        }
    }

    public void loadMore() {
        if (this.isLastPage) {
            return;
        }

        if (!this.isLoadingMore) {
            this.isLoadingMore = true;

            // Both flags are true here: the page is appended to the current list, and the second
            // flag is passed to the repository as given.
            this.loadNotifications(true, true);
        }
    }

    /**
     * Announcements open nothing. Other types look up their screen by type id, but a talent
     * feature with a non-zero content id goes to the talent detail screen instead. The content id
     * is passed under content_item_id, and any exception is logged instead of thrown.
     */
    public void navigateFromNotification(Integer type, Integer contentItemId) {
        try {
            if (type == NotificationChannelType.ANNOUNCEMENT.getId()) {
                return;
            }
            Integer destinationId = NotificationChannelType.Companion.getViewIdById(type);
            if (type == NotificationChannelType.TALENT_FEATURE.getId() && contentItemId != null && contentItemId != 0) {
                destinationId = R.id.TalentDetail;
            }

            this.navigateToScreen(destinationId, false, "content_item_id", contentItemId);
        } catch (Exception e) {
            String message = "Unable to determine navigation destination. Inspection required."
                    + " This should never happen! Notification contentItemId: "
                    + contentItemId + " type = " + type;
            this.logging.logError(message, new IllegalStateException(message));
        }
    }

    public void refreshAndTrack() {
        // Reloads from the first page, marks every notification read in the repository and updates
        // the notification_center badge.
        this.loadNotifications(false, true);

        this.notificationRepository.markAllNotificationsRead();
        this.getFeatureFlags().updateBadgeNoZero(new Badge("notification_center", null));
    }

    @Override
    public void resetPlaceHolder() {
        // Shows the placeholder and reloads the first page.
        this.placeHolderFlag.setValue(true);
        this.loadNotifications(false, true);
    }

    /**
     * An app that is not visible with no items gives NO_INTERNET, any items give DONT_SHOW, and
     * otherwise the result is NO_DATA.
     */
    private static final PlaceholderType getPlaceholderTypeFor(
            NotificationCenterViewModel viewModel, List notifications, Boolean hasInternet) {
        PlaceholderType result;
        if (viewModel.isAppNotVisible() && (notifications == null || notifications.isEmpty())) {
            result = PlaceholderType.NO_INTERNET;
        } else if (notifications != null && !notifications.isEmpty()) {
            result = PlaceholderType.DONT_SHOW;
        } else {
            result = PlaceholderType.NO_DATA;
        }
        return result;
    }

    public static PlaceholderType placeholderTypeFor(NotificationCenterViewModel model, List list, Boolean hasInternet) {
        return getPlaceholderTypeFor(model, list, hasInternet);
    }

    /**
     * A visibility flag that is not FALSE, or a non-empty list, picks between the
     * unable-to-retrieve text (last call errored) and the no-data text. Only FALSE with an empty
     * list gives the no-internet text. Example: flag null, list empty and finished false gives the
     * no-data text.
     */
    private static final Integer getNoDataMessage(
            Boolean isLoadingFinished,Boolean hasInternet,  List notifications) {
        return !Boolean.FALSE.equals(hasInternet) || notifications != null && !notifications.isEmpty()
                ? (isLoadingFinished != null && isLoadingFinished ? R.string.fragment_notification_center_unable_to_retrieve_data
                : R.string.fragment_notification_center_no_data)
                : R.string.fragment_notification_center_no_internet;
    }

    public LiveData<Integer> getNoDataMessageLiveData() {
        return LiveDataCombineKt.combine3(
                this.isLoadingFinished,
                this.appVisible,
                this.notifications,
                (isLoadingFinished,hasInternet, notifications) -> NotificationCenterViewModel
                        .getNoDataMessage(isLoadingFinished, hasInternet, notifications));
    }

    public LiveData<PlaceholderType> getPlaceholderState() {
        return LiveDataCombineKt
                .combine(this.notifications, this.appVisible, (list, hasInternet) -> placeholderTypeFor(this, list, hasInternet));
    }

    public void showLoading() {
        this.isLoading.setValue(true);
    }

    public void hideLoading() {
        this.isLoading.setValue(false);
    }
}
