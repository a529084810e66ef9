/*
 * Handles push tokens and messages from Firebase Cloud Messaging. A new token goes to
 * PushTokenRepository first and then to DeviceUpdateListener, which calls the backend only while
 * an access token is stored. A message's notification_type picks a NotificationChannelType, and
 * that type's refresh runs before the check for a notification part. Companion maps a channel type
 * to the screen to open.
 */
package com.velsazo.mijnstucommapp.data.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import app.notification.NotificationChannelType;
import app.repository.PushTokenRepository;
import app.repository.SurveyManager;
import app.repository.SurveyRemoteSource;
import app.repository.TimetableRepository;
import app.services.ServiceRegistry;
import app.storage.AppPreferences;

import java.util.Map;

import result.ApiResult;

/**
 * Firebase Cloud Messaging's service of the app: Hilt injects its fields (MessagingServiceInjections);
 * a new push token is stored and, for a signed-in user, sent to the backend (PUT devices/current).
 * A message that arrives while the app is open shows as a notification on its type's channel,
 * whose tap opens the app with the message's data (as Firebase's own notification does); a
 * timetable message resets the timetable, a survey message fetches and stores the surveys.
 */
public final class MessagingService extends Hilt_MessagingService {
    public static final Companion Companion = new Companion();

    PushTokenRepository deviceRepository;
    DeviceUpdateListener deviceUpdateListener;
    AppPreferences sharedPreferences;
    SurveyRemoteSource surveyRepository;
    TimetableRepository timetableRepository;

    @Override
    public void onNewToken(String token) {
        // Saved before the listener runs, so the latest token is kept even when no session exists
        // and the backend call is skipped.
        deviceRepository.saveDeviceToken(token);
        deviceUpdateListener.onDeviceTokenChanged(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String typeId = data.get("notification_type");
        // A missing key becomes id 0; a present value is read by Integer.parseInt as a decimal
        // integer.
        NotificationChannelType type = NotificationChannelType.Companion.fromId(typeId != null ? Integer.parseInt(typeId) : 0);
        // These refreshes run before the notification check, so a data-only message with no
        // notification part still resets the timetable or reloads the surveys.
        if (type == NotificationChannelType.TIMETABLE) {
            timetableRepository.resetTimetable();
        } else if (type == NotificationChannelType.SURVEY) {
            surveyRepository.loadSurveys(SurveyManager.Companion::mergeStored);
        }
        RemoteMessage.Notification shown = message.getNotification();
        // Firebase calls this for notification messages only while the app is in the foreground,
        // so this path shows what the system tray would show otherwise.
        if (shown == null) {
            return;
        }
        String channelId = getString(type.getChannelIdRes());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channelId, getString(type.getNameRes()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, SplashScreenActivity.class);
        // Every data entry becomes a string extra, so notification_type and item ids such as
        // survey_id reach the splash screen under the sender's keys.
        for (Map.Entry<String, String> extra : data.entrySet()) {
            open.putExtra(extra.getKey(), extra.getValue());
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The type id serves as both request code and notification id. Two survey pushes in a row
        // leave one notification, and FLAG_UPDATE_CURRENT gives its tap the second message's
        // extras.
        PendingIntent tap = PendingIntent.getActivity(this, type.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManagerCompat.from(this).notify(type.getId(), new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_bell)
                .setContentTitle(shown.getTitle())
                .setContentText(shown.getBody())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Tells the backend the device's new push token while a session exists, and keeps the device
     * id the backend answers.
     */
    public static final class DeviceUpdateListener {
        private final AppPreferences sharedPreferences;

        public DeviceUpdateListener(AppPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public final void onDeviceTokenChanged(String token) {
            // Without an access token the backend is not called, and the token is kept only where
            // onNewToken saved it.
            if (sharedPreferences.hasNoAccessToken()) {
                return;
            }
            ServiceRegistry.getInstance().getExplorerService().updateCurrentDevice(new DeviceRequestModel(token))
                    .enqueue(this::onDeviceUpdated);
        }

        private void onDeviceUpdated(ApiResult<Device> result) {
            // Only a result with no error and a body replaces the stored device id; a failed call
            // leaves the old id in place.
            if (result.getError() == null && result.getData() != null) {
                sharedPreferences.setDeviceId(result.getData().getId());
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The screen a push message of the given channel opens: the channel's own screen while the
         * config shows its module in the menu, else the dashboard.
         */
        public final int resolveDestination(ConfigProviderMenuItems menuItems, NotificationChannelType channelType) {
            // A null channel type, or one whose group name is not a visible menu item, falls back
            // to the dashboard. For example, a survey push while that group is hidden opens
            // R.id.Dashboard.
            if (channelType != null && menuItems.menuItemIsVisible(channelType.getGroupName())) {
                return channelType.getViewId();
            }
            return R.id.Dashboard;
        }
    }
}
