/*
 * Posts the survey reminder notification when the job runs. JobIntentService calls onHandleWork on
 * a background thread with the enqueued intent, which supplies only the survey id. The survey
 * channel is made sure of on Android 8 and later, and the tap intent to MainActivity carries the
 * survey type and that id.
 */
package com.velsazo.mijnstucommapp.data.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.notification.NotificationChannelType;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

/**
 * Reminds the student of an open survey (MainActivity enqueues it, extra "survey_id"): a
 * notification in the survey channel whose tap opens the app on the survey, the way a survey
 * push message does (extras "notification_type" and "survey_id").
 */
public class SurveyRemindNotificationService extends JobIntentService {

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        NotificationChannelType type = NotificationChannelType.SURVEY;
        String channelId = getString(type.getChannelIdRes());
        // The channel is needed before posting on Android 8 and later; an existing channel with
        // this id is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(type.getNameRes()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, MainActivity.class);
        open.putExtra("notification_type", String.valueOf(type.getId()));
        // Without a survey_id extra this stores null, so MainActivity receives the survey type
        // with no survey id.
        open.putExtra("survey_id", intent.getStringExtra("survey_id"));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(this, type.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_survey_reminder)
                .setContentTitle(getString(R.string.survey_reminder_notification_title))
                .setContentText(getString(R.string.survey_reminder_notification_text))
                .setContentIntent(tap)
                .setAutoCancel(true);
        // The survey type's id is also the id MessagingService posts survey pushes under, so a
        // reminder and a survey push replace each other.
        NotificationManagerCompat.from(this).notify(type.getId(), notification.build());
    }
}
