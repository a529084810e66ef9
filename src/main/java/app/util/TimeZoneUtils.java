/*
 * Compares the device time zone with the school's zone and with a stored expected zone, treating
 * two zones as equal when their offsets from UTC match at the current instant. Reading the device
 * zone can first replace the process-wide default zone through a fixed override table. The school
 * zone comes from configuration, falling back to a string resource when that value is empty. An
 * unrecognized stored zone id is reported and treated as no zone, and isTimeZoneMismatch then
 * returns false.
 */
package app.util;

import app.storage.SharedPreferencesLocalStorage;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneUtils extends BaseHelper {
   public static final TimeZoneUtils instance = new TimeZoneUtils();
   // Device zone ids that are replaced by another id before use
   private static final Map<String, String> zoneOverrides;

   private TimeZoneUtils() {
   }

   public static final boolean isSameTimeZone() {
      TimeZoneUtils utils = instance;
      // An unrecognized id makes DateTimeZone.forID throw IllegalArgumentException, which is not
      // caught here.
      DateTimeZone userTimeZone = DateTimeZone.forID(getDeviceTimeZoneId());
      DateTimeZone schoolTimeZone = DateTimeZone.forID(getSchoolTimeZoneId());
      Intrinsics.checkNotNullExpressionValue(userTimeZone, "userTimeZone");
      Intrinsics.checkNotNullExpressionValue(schoolTimeZone, "schoolTimeZone");
      return utils.sameOffset(userTimeZone, schoolTimeZone);
   }

   public static final String getDeviceTimeZoneId() {
      // Side effect: a listed device id resets the JVM default zone, so later default-zone calls
      // anywhere in the process use the replacement. For example, GMT+01:00 becomes Etc/GMT-1.
      String overrideId = zoneOverrides.get(TimeZone.getDefault().getID());
      if (overrideId != null) {
         TimeZone.setDefault(TimeZone.getTimeZone(overrideId));
      }

      String id = TimeZone.getDefault().getID();
      Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
      return id;
   }

   public static final String getSchoolTimeZoneId() {
      String timezone = (new ConfigProviderSettings(null)).timezone();
      boolean hasTimezone;
      // Any non-empty configured value is used, even one that DateTimeZone cannot parse.
      if (timezone.length() > 0) {
         hasTimezone = true;
      } else {
         hasTimezone = false;
      }

      if (!hasTimezone) {
         timezone = getAppResources().getString(R.string.timezone);
         Intrinsics.checkNotNullExpressionValue(timezone, "resources.getString(R.string.timezone)");
      }

      return timezone;
   }

   public static final DateTimeZone getUserDateTimeZone() {
      String zoneId = SharedPreferencesLocalStorage.getInstance().getExpectedTimeZone(getSchoolTimeZoneId());

      try {
         DateTimeZone zone = DateTimeZone.forID(zoneId);
         return zone;
      } catch (IllegalArgumentException exception) {
         String message = "TimeZoneUtils_userDateTimeZone() - The datetime zone id '" + zoneId + "' is not recognised";
         ErrorReporter.recordException(message, new Throwable(message, exception));
         // Returning null lets callers treat an unknown stored id as no user zone instead of
         // failing.
         return null;
      }
   }

   public static final boolean isTimeZoneMismatch() {
      TimeZoneUtils utils = instance;
      if (getUserDateTimeZone() == null) {
         return false;
      } else {
         boolean mismatch;
         if (!utils.sameOffset(DateTimeZone.forID(getDeviceTimeZoneId()), getUserDateTimeZone())) {
            mismatch = true;
         } else {
            mismatch = false;
         }

         return mismatch;
      }
   }

   private final boolean sameOffset(DateTimeZone zone, DateTimeZone otherZone) {
      long now = System.currentTimeMillis();
      // Offsets are compared at one instant only. Europe/London and Africa/Lagos match while
      // London is on summer time and differ by an hour otherwise.
      if (zone.getOffset(now) == otherZone.getOffset(now)) {
         return true;
      } else {
         return false;
      }
   }

   static {
      zoneOverrides = new HashMap<>();
      zoneOverrides.put("Asia/Yangon", "Asia/Ho_Chi_Minh");
      zoneOverrides.put("GMT+01:00", "Etc/GMT-1");
   }
}
