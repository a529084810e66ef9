package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import app.backend.BackendStandIn;
import app.databinding.JobsContactMeBinding;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 29, contact me (More > Jobs > a vacancy > Contact me): the share switch says what it asks; by WhatsApp a
 * short number shows its error under the field and keeps Send off, a valid one turns Send on; WhatsApp, phone
 * (with a preferred time) and email each reach the stand-in and close the form with SUCCESS.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class JobsContactMeJobTest {
    @Test
    public void eachContactOptionIsCheckedAndSentToTheStandIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Jobs");
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // used by finger, as a phone: the switch takes no focus
            AppSession.clickText(main, "Helpdesk employee");
            AppSession.idle(2000);

            // Each round gets a new form activity, so a finished form is never reused.
            Activity form = openForm(main);
            JobsContactMeBinding binding = binding(form);
            assertTrue(AppSession.texts(form).toString(), AppSession.texts(form).contains("Share my contact details"));
            // The option must equal one of the dropdown adapter's items exactly; pick asserts that
            // the choice took.
            pick((AutoCompleteTextView) binding.emailInput.getEditText(), "whatsapp");
            type(binding.stepThree.mobileInput, "06123");
            // Turning the switch on makes the form check the number. With 06123, five digits and
            // below the ten the message asks for, the error must show and Send must stay off.
            AppSession.tap(binding.notifySwitch);
            List<String> texts = AppSession.texts(form);
            assertTrue(texts.toString(), texts.contains("Please enter a valid phone number (at least 10 digits)"));
            assertFalse(binding.saveButton.isEnabled());
            // Ten digits meet the minimum. The switch is turned off and on again so the form
            // checks the new value while still ending on.
            type(binding.stepThree.mobileInput, "0698765432");
            AppSession.tap(binding.notifySwitch); // off, and on again
            AppSession.tap(binding.notifySwitch);
            assertFalse(AppSession.texts(form).toString(), AppSession.texts(form).contains("Please enter a valid phone number (at least 10 digits)"));
            // Still in main, which keeps the vacancy detail open, so the next openForm can click
            // Contact me again.
            send(form, binding);

            form = openForm(main);
            binding = binding(form);
            pick((AutoCompleteTextView) binding.emailInput.getEditText(), "phone");
            type(binding.stepTwo.telephoneInput, "0612345678");
            // The phone option also needs a preferred time, picked from its own dropdown.
            pick((AutoCompleteTextView) binding.stepTwo.appointmentLayout.getEditText(), "afternoon");
            AppSession.tap(binding.notifySwitch);
            send(form, binding);

            form = openForm(main);
            binding = binding(form);
            pick((AutoCompleteTextView) binding.emailInput.getEditText(), "email");
            type(binding.stepOne.emailInput, "student@example.com");
            AppSession.tap(binding.notifySwitch);
            send(form, binding);

            String sent = backend.stored("vacancy_contacts").toString();
            assertTrue(sent, sent.contains("0698765432") && sent.contains("0612345678") && sent.contains("afternoon")
                    && sent.contains("student@example.com"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Clicks Contact me on the detail in main and launches the form from the intent that click
     * recorded.
     */
    private static Activity openForm(Activity main) throws Exception {
        AppSession.clickText(main, "Contact me");
        return AppSession.launch(JobsContactMeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static JobsContactMeBinding binding(Activity form) {
        // getBinding returns null if the root view was not inflated through data binding, so
        // binding fields would then throw.
        return DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A pick from the dropdown's options. */
    private static void pick(AutoCompleteTextView dropdown, String option) throws Exception {
        dropdown.requestFocus();
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (option.equals(dropdown.getAdapter().getItem(i))) {
                dropdown.setText((CharSequence) dropdown.getAdapter().getItem(i));
            }
        }
        // Gives the form 500 ms to react to the new choice before the text is asserted.
        AppSession.idle(500);
        assertEquals(option, dropdown.getText().toString());
    }

    /**
     * Sets the whole text at once, replacing any earlier value, as the second number does, then
     * idles 300 ms for the form's checks.
     */
    private static void type(EditText input, String text) throws Exception {
        input.requestFocus();
        input.setText(text);
        AppSession.idle(300);
    }

    /**
     * Send must already be enabled. After the tap, the form must be finishing with RESULT_OK and a
     * contactRequestResult extra of SUCCESS. getResultIntent is null if no result was set, which
     * throws NullPointerException.
     */
    private static void send(Activity form, JobsContactMeBinding binding) throws Exception {
        assertTrue(binding.saveButton.isEnabled());
        AppSession.tap(binding.saveButton);
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(ContactRequestResult.SUCCESS, shadowOf(form).getResultIntent().getSerializableExtra("contactRequestResult"));
    }
}
