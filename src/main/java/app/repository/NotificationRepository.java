/*
 * Wraps the main API's notification endpoints: the paged list, per-type settings, marking read,
 * and refreshes. Each method that returns LiveData creates a new one and lets the base class fill
 * it. It uses enqueueCallNoRefresh for one-off requests and executeCall where a manual refresh
 * flag applies. getNotifications and refreshNotifications share the offset field, so a refresh
 * refetches the page last requested. refreshNotifications and markAllNotificationsRead observe
 * their calls directly and return nothing.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.Api;
import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.NetworkCall;

import result.ApiResult;

import java.util.List;

public final class NotificationRepository extends BaseRepository {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private int offset;

    /**
     * Issues the deleteNotification request for the given id and reports its state through the
     * returned LiveData.
     */
    public final LiveData<Resource<Void>> markNotificationRead(int notificationId) {
        MutableLiveData data = (MutableLiveData<Resource<Void>>)(new MutableLiveData());
        enqueueCallNoRefresh(getApi().deleteNotification(notificationId), data);
        return data;
    }

    public final LiveData<Resource<List<NotificationSetting>>> getNotificationSettings() {
        MutableLiveData data = (MutableLiveData<Resource<List<NotificationSetting>>>)(new MutableLiveData());
        enqueueCallNoRefresh(getApi().getNotificationSettings(), data);
        return data;
    }

    public final LiveData<Resource<List<Notification>>> getNotifications(boolean loadMore, boolean isManualRefresh) {
        // Pages hold 10 items. loadMore advances offset by 10 from the last page, and any other
        // call resets it to 0, so false then true gives offsets 0 then 10.
        if (loadMore) {
            offset += 10;
        }else{
            offset = 0;
        }
        MutableLiveData data = (MutableLiveData<Resource<List<Notification>>>)(new MutableLiveData());
        executeCall(getApi().getNotifications(offset, 10), data, isManualRefresh);
        return data;
    }

    public final LiveData<Resource<Void>> updateNotificationSetting(NotificationSetting notificationSetting, boolean enable) {
        MutableLiveData data = (MutableLiveData<Resource<Void>>)(new MutableLiveData());
        // The setting is sent by its type id together with the new enabled state.
        enqueueCallNoRefresh(getApi().updateNotificationSetting(notificationSetting.getTypeId(), enable), data);
        return data;
    }

    public final void refreshNotifications() {
        Api api = getApi();
        if(api!=null) {
            NetworkCall networkCall = api.getNotifications(offset, 10);
            if(networkCall!=null) {
                networkCall.observe(response -> onNotificationsRefreshed(response));
            }
        }
    }

    private static void onNotificationsRefreshed(ApiResult response) {
    }

    /**
     * Sends updateNotifications and routes the response to onUnreadCountLoaded; nothing is
     * returned to the caller.
     */
    public final void markAllNotificationsRead() {
        Api api = getApi();
        if(api!=null) {
            NetworkCall networkCall = api.updateNotifications();
            if(networkCall!=null) {
                networkCall.observe(response -> onUnreadCountLoaded(response));
            }
        }
    }

    private static void onUnreadCountLoaded(ApiResult response) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
