package com.velsazo.mijnstucommapp.data.services;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.device.Device;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;

import app.notification.NotificationChannelType;
import app.repository.PushTokenRepository;
import app.repository.SurveyRemoteSource;
import app.repository.TimetableRepository;
import app.services.ServiceRegistry;
import app.storage.AppPreferences;

import result.ApiResult;

/**
 * Firebase Cloud Messaging's service of the app: Hilt injects its fields (MessagingServiceInjections);
 * a new push token is stored and, for a signed-in user, sent to the backend (PUT devices/current).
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
        deviceRepository.saveDeviceToken(token);
        deviceUpdateListener.onDeviceTokenChanged(token);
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
            if (sharedPreferences.hasNoAccessToken()) {
                return;
            }
            ServiceRegistry.getInstance().getExplorerService().updateCurrentDevice(new DeviceRequestModel(token))
                    .enqueue(this::onDeviceUpdated);
        }

        private void onDeviceUpdated(ApiResult<Device> result) {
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
            if (channelType != null && menuItems.menuItemIsVisible(channelType.getGroupName())) {
                return channelType.getViewId();
            }
            return R.id.Dashboard;
        }
    }
}
