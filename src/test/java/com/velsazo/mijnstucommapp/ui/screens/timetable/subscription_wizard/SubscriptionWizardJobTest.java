package com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SubscriptionWizardJobTest {
    /** Study ICT -> next -> class ICT-S3-B: the stand-in holds the new subscription, the wizard closes. */
    @Test
    public void wizardStepsLeadToASubscription() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity wizard = AppSession.launch(TimetableSubscriptionWizardActivity.class);
            // The first text on screen is the step's title, which shows the wizard opens on the
            // study step.
            assertEquals("Choose your study", AppSession.texts(wizard).get(0));
            ViewGroup rows = wizard.findViewById(R.id.timetable_subscription_wizard_select_option_container);
            // The class list shown next depends on row 0 being the study whose classes include
            // ICT-S3-B.
            rows.getChildAt(0).performClick();
            wizard.findViewById(R.id.custom_header_right_icon).performClick();
            AppSession.idle(1500);
            assertTrue(AppSession.texts(wizard).toString(), AppSession.texts(wizard).contains("ICT-S3-B"));
            AppSession.clickText(wizard, "ICT-S3-B");
            // Every subscription is scanned with |= because the new one need not come first;
            // ICT-S3-A is already in the list.
            boolean found = false;
            for (Subscription s : ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute().getData()) {
                found |= s.getId().equals("class-ict-s3b");
            }
            assertTrue(found);
            assertTrue(wizard.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
