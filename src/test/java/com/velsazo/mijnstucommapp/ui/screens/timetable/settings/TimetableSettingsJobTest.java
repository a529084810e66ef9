package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.storage.AppPreferences;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class TimetableSettingsJobTest {
    /** The list shows the subscription; day view and hiding free days (tapped by their words) are stored; add opens the wizard; tap + OK removes it at the stand-in. */
    @Test
    public void settingsListAddAndRemoveSubscriptions() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity settings = AppSession.launch(TimetableSettingsActivity.class);
            assertTrue(AppSession.texts(settings).contains("ICT-S3-A"));
            // The free-days switch (week view only) and the day row are stored in the app's preferences.
            AppSession.clickText(settings, "Hide free days");
            // The free-days switch must be tapped before Day is chosen, because choosing Day hides
            // it; in the reverse order there would be no "Hide free days" text to tap.
            AppSession.clickText(settings, "Day");
            assertTrue(!AppSession.texts(settings).contains("Hide free days"));
            // A new AppPreferences instance reads what the screen wrote, so both choices are shown
            // to be stored and not only held by the views.
            AppPreferences preferences = new AppPreferences(AppSession.app());
            assertEquals(CalendarDisplayType.DAY, preferences.getCalendarViewType());
            assertTrue(preferences.shouldHideScheduleFreeDays());
            // The header's right icon is the add button. The wizard is not actually shown; the
            // check reads the intent Robolectric recorded for the next activity start.
            settings.findViewById(R.id.custom_header_right_icon).performClick();
            AppSession.idle(500);
            assertEquals(TimetableSubscriptionWizardActivity.class.getName(),
                    shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // The first RecyclerView in the window holds the subscriptions. Tapping its first row
            // opens the removal dialog, which is confirmed below.
            RecyclerView list = (RecyclerView) AppSession.first(settings.getWindow().getDecorView(), view -> view instanceof RecyclerView);
            list.getChildAt(0).performClick();
            AppSession.idle(500);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AppSession.withText(dialog, settings.getString(R.string.dialog_ok)).performClick();
            AppSession.idle(1500);
            // Asking the backend through the explorer service shows the removal reached the
            // server, not just the on-screen list.
            assertTrue(ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute().getData().isEmpty());
            assertTrue(AppSession.texts(settings).toString(), !AppSession.texts(settings).contains("ICT-S3-A"));
        } finally {
            backend.stop();
        }
    }
}
