/*
 * Keeps the cached list of space registrations in step with exact check-in alarms.
 * scheduleNotification adds a registration not yet cached whose space has a notification
 * frequency, saves the list and sets a one-shot alarm that broadcasts to
 * CheckInNotificationReceiver. cancelNotification removes a cached one and cancels its alarm. Both
 * build the same PendingIntent from the space id, title and frequency, so cancelling only matches
 * an alarm scheduled with identical values.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.velsazo.mijnstucommapp.data.services.CheckInNotificationReceiver;
import com.velsazo.mijnstucommapp.models.check_in.CheckInNotificationData;
import com.velsazo.mijnstucommapp.models.check_in.Space;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import java.util.Iterator;
import java.util.List;

import app.storage.FileCache;

/** @noinspection ALL*/
public final class CheckInAlarmScheduler {

	public static final CheckInAlarmScheduler INSTANCE = new CheckInAlarmScheduler();

	public static final void scheduleNotification(SpaceRegistration registration, Context context, AlarmManager alarmManager) {
		// The returned list is changed in place and written back whole.
		List<SpaceRegistration> spaceRegistrations = FileCache.getInstance().getSpaceRegistrations();

		Iterator<SpaceRegistration> iterator = spaceRegistrations.iterator();

		// Look for a stored registration with the same id
		SpaceRegistration existing = null;
		while(iterator.hasNext()) {
			SpaceRegistration it = iterator.next();
			// Matches by registration id; a null registration never matches, so nothing is
			// scheduled.
			if(registration != null && it.getId() == registration.getId()) {
				existing = it;
				break;
			}
		}

    // An id already in the cache is skipped, so repeat calls do not stack alarms.
    if(existing == null) {
      Integer frequency;
      if(registration != null) {
        Space space = registration.getSpace();
        frequency = space != null ? space.getNotificationFrequency() : null;
      } else {
        frequency = null;
      }
      // Spaces without a notification frequency are neither cached nor scheduled.
      if(frequency != null) {
        spaceRegistrations.add(registration);
        FileCache.getInstance().saveSpaceRegistrations(spaceRegistrations);

        CheckInNotificationData notificationData = new CheckInNotificationData(registration.getSpace().getId(), registration.getSpace().getTitle(), registration.getSpace().getNotificationFrequency());

        Intent intent = new Intent(context, CheckInNotificationReceiver.class);

        // The notification data travels as the intent action in JSON, which also makes it part of
        // the PendingIntent's identity.
        intent.setAction((new Gson()).toJson(notificationData));

        // The space id serves as the request code; API 31 and above need FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationData.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

          long alarmTriggerFrequency = notificationData.getNotificationFrequency();
        if(alarmManager != null) {
          // Type 2 is ELAPSED_REALTIME_WAKEUP; the frequency is read as seconds, so 900 fires
          // once, 900,000 ms after now.
          alarmManager.setExact(2, SystemClock.elapsedRealtime() + alarmTriggerFrequency * 1000, pendingIntent);
        }

      }
    }
	}

	public static final void cancelNotification(SpaceRegistration registration, Context context, AlarmManager alarmManager) {
		List<SpaceRegistration> spaceRegistrations = FileCache.getInstance().getSpaceRegistrations();

		Iterator<SpaceRegistration> iterator = spaceRegistrations.iterator();

		// Look for a stored registration with the same id
		SpaceRegistration existing = null;
		while(iterator.hasNext()) {
			SpaceRegistration it = iterator.next();
			if(registration != null && it.getId() == registration.getId()) {
				existing = it;
				break;
			}
		}

		final SpaceRegistration storedRegistration = existing;
		// Unknown ids are ignored; only a cached registration can be removed and cancelled.
		if(storedRegistration != null) {
			Integer frequency;
			if(registration != null) {
				Space space = registration.getSpace();
				frequency = space != null ? space.getNotificationFrequency() : null;
			} else {
				frequency = null;
			}

			if(frequency != null) {
				spaceRegistrations.remove(storedRegistration);
				FileCache.getInstance().saveSpaceRegistrations(spaceRegistrations);

        // Rebuilt from the passed registration, not the stored one, so its title and frequency
        // must match those used at scheduling for cancel to find the alarm.
        CheckInNotificationData checkInNotificationData = new CheckInNotificationData(registration.getSpace().getId(), registration.getSpace().getTitle(), registration.getSpace().getNotificationFrequency());
        Intent intent = new Intent(context, CheckInNotificationReceiver.class);
        intent.setAction((new Gson()).toJson(checkInNotificationData));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, checkInNotificationData.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if(alarmManager != null) {
          alarmManager.cancel(pendingIntent);
        }
      }
    }
  }

  private CheckInAlarmScheduler() {}

}
