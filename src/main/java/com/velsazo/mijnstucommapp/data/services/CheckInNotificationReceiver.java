/*
 * Turns a fired check-in alarm into a notification. The space's data is parsed back from the
 * intent's action string, the reminder channel is made sure of on Android 8 and later, and a tap
 * intent to MainActivity is built and posted. The space id serves as both the PendingIntent
 * request code and the notification id, so each space keeps one reminder, and a repeat for the
 * same space replaces it.
 */
package com.velsazo.mijnstucommapp.data.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.CheckInNotificationData;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import app.notification.NotificationChannelType;

/**
 * The check-in reminder alarm (armed by CheckInAlarmScheduler, the CheckInNotificationData as
 * JSON in the intent action): a notification in the check-in reminder channel naming the space,
 * whose tap opens the app on the check-in overview, the way a CHECK_IN_REMINDER push does
 * (extra "notification_type").
 */
public class CheckInNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CheckInNotificationData data = new Gson().fromJson(intent.getAction(), CheckInNotificationData.class);
        // Gson gives null for a null or empty action, so an intent that carries no data shows
        // nothing.
        if (data == null) {
            return;
        }
        NotificationChannelType type = NotificationChannelType.CHECK_IN_REMINDER;
        String channelId = context.getString(type.getChannelIdRes());
        // Channels exist only from Android 8 on; creating one whose id already exists leaves it as
        // it is, so repeating this on every alarm changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(type.getNameRes()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, MainActivity.class);
        // Kept as a string, the same form the extras copied from a push message's data map take.
        open.putExtra("notification_type", String.valueOf(type.getId()));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(context, data.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_qr_code)
                .setContentTitle(data.getTitle())
                .setContentText(context.getString(R.string.check_in_reminder_notification_text))
                .setContentIntent(tap)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(data.getId(), notification.build());
    }
}
