/*
 * Counts started and resumed activities across the app to report app-level transitions to an
 * optional listener, and locks each created activity to portrait. onAppStarted fires when the
 * started count leaves zero. onAppResumed fires on a resume with no resumed activity and no
 * pending pause. onAppPaused and then onAppStopped fire when the last started activity stops after
 * a pause. Switching between activities fires none of these.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
   private final ForegroundTracker.ForegroundListener listener;
   /**
    * Set on any pause and cleared on the next resume or stop. This separates a hand-off between
    * activities from a return to the foreground.
    */
   private boolean paused;
   private int resumedCount;
   private int startedCount;

   public ForegroundTracker(ForegroundTracker.ForegroundListener listener) {
      this.listener = listener;
   }

   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   }

   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.paused = true;
      --this.resumedCount;
   }

   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Example: switching from A to B pauses A (paused is true, resumedCount is 0), so B's resume
      // does not fire. After the app returns from the background, the earlier stop has cleared
      // paused, so the resume fires.
      if (this.resumedCount == 0 && !this.paused) {
         ForegroundTracker.ForegroundListener listener = this.listener;
         if (listener != null) {
            listener.onAppResumed();
         }
      }

      this.paused = false;
      ++this.resumedCount;
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
   }

   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (this.startedCount == 0) {
         ForegroundTracker.ForegroundListener listener = this.listener;
         if (listener != null) {
            listener.onAppStarted();
         }
      }

      ++this.startedCount;
   }

   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Only the last started activity reports. During a switch the next activity has already
      // started, so startedCount is 2 here and nothing fires.
      if (this.startedCount == 1) {
         ForegroundTracker.ForegroundListener listener = this.listener;
         if (listener != null) {
            // onAppPaused needs a pending pause and no resumed activity, and when it fires it
            // comes before onAppStopped.
            if (this.paused && this.resumedCount == 0) {
               listener.onAppPaused();
            }

            listener.onAppStopped();
         }
      }

      this.paused = false;
      --this.startedCount;
   }

   public interface ForegroundListener {
      void onAppPaused();

      void onAppStopped();

      void onAppStarted();

      void onAppResumed();
   }
}
