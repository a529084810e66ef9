/*
 * Runs the whole talent flow in one test, with Places and Maps replaced by the PlacesStandIn and
 * MapsStandIn shadows so the city lookup is answered by them. From More, the start screen leads
 * into TalentWizardActivity, launched from the recorded intent; its answers go to the backend,
 * which computes the matches, and the test then returns to Talent to see them. A match's detail is
 * checked across its Company and Vacancy tabs before the contact-me form is launched and driven
 * through its data binding. The last check reads what the backend stored under talent_contacts.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.test.platform.app.InstrumentationRegistry;

import app.backend.BackendStandIn;
import app.databinding.TalentDetailContactMeBinding;
import app.host.MapsStandIn;
import app.host.PlacesStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeActivity;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 28: without a profile, Talent (More menu) shows the start screen; the wizard's answers (single and
 * multiple choice, a city found through Places and a radius) reach the stand-in under the talentHash
 * header, which computes the matches from them: the Eindhoven internship, not the one in Venlo (beyond
 * 25 km). A match's detail opens (its Company tab shows the company, its Vacancy tab the job again), and its contact-me form (a short WhatsApp number shows its error once a touch beside it blurs it; then phone, a time picked from the dropdown, consent) is sent.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi", shadows = {PlacesStandIn.class, MapsStandIn.class})
public class TalentJobTest {
    @Test
    public void theWizardsAnswersGiveTheMatchesAndAMatchCanBeContacted() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // Without a profile, Talent shows the start screen rather than matches.
            Activity main = AppSession.openFromMore("Talent");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Find a job that suits you"));
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // used by finger, as a phone
            AppSession.clickText(main, "Start");

            // The wizard is launched from the intent Start recorded.
            Activity wizard = AppSession.launch(TalentWizardActivity.class, shadowOf(main).getNextStartedActivity());
            AppSession.clickText(wizard, "Internship");
            AppSession.clickText(wizard, "ICT");
            AppSession.clickText(wizard, "Next");
            EditText city = AppSession.views(wizard, EditText.class).get(0);
            // Focus first, then text, then an idle of 1500 ms so suggestions for the typed prefix
            // can arrive before Eindhoven is clicked.
            city.requestFocus();
            city.setText("eind");
            AppSession.idle(1500);
            AppSession.clickText(wizard, "Eindhoven");
            // The radius choice, in km as the summary below shows.
            AppSession.clickText(wizard, "25");
            AppSession.clickText(wizard, "Next");
            // The summary joins type, city and radius; the newline is part of the text.
            assertTrue(AppSession.texts(wizard).toString(), AppSession.texts(wizard).contains("Internship,\nEindhoven, 25 km"));
            AppSession.clickText(wizard, "Send");
            // Sending finishes the wizard.
            assertTrue(wizard.isFinishing());

            // Talent is reopened from More after the idle; with a profile sent it now lists
            // matches instead of the start screen.
            main.findViewById(R.id.More).performClick();
            AppSession.idle(1500);
            AppSession.scrollToAndClick(main, "Talent");
            List<String> matches = AppSession.texts(main);
            assertTrue(matches.toString(), matches.contains("Android developer intern"));
            // The other internship must be missing: with a 25 km radius from the chosen city, the
            // backend leaves it out of the matches.
            assertFalse(matches.toString(), matches.contains("Mobile developer intern"));
            AppSession.clickText(main, "Android developer intern");
            assertTrue(AppSession.texts(main).contains("Build features for a student app."));
            AppSession.scrollToAndClick(main, "Company");
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Velsa Apps builds software."));
            // The vacancy text must be gone on the Company tab, so the tabs swap content rather
            // than stack it.
            assertFalse(AppSession.texts(main).contains("Build features for a student app."));
            AppSession.scrollToAndClick(main, "Vacancy");
            assertTrue(AppSession.texts(main).contains("Build features for a student app."));

            AppSession.clickText(main, "Contact me");
            Activity form = AppSession.launch(TalentContactMeActivity.class, shadowOf(main).getNextStartedActivity());
            // The form's root view is the first child of android.R.id.content; getBinding returns
            // the binding attached to it, which gives direct access to the form's fields.
            TalentDetailContactMeBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
            assertTrue(AppSession.texts(form).toString(), AppSession.texts(form).contains("Share my contact details"));
            AutoCompleteTextView contactType = (AutoCompleteTextView) binding.contactTypeInputLayout.getEditText();
            // Setting the text selects whatsapp as the contact type; the idle of 500 ms lets the
            // form show the matching section.
            contactType.setText("whatsapp");
            AppSession.idle(500);
            binding.whatsAppContact.phoneInput.requestFocus();
            // Five characters, below the ten the validation wants.
            binding.whatsAppContact.phoneInput.setText("06123");
            AppSession.touch(binding.ivDottedLineUnder); // a touch beside the field blurs it
            // The error shows only once focus has left the field.
            assertTrue(AppSession.texts(form).toString(), AppSession.texts(form).contains("Please enter a valid phone number (at least 10 digits)"));
            // Switching to phone brings up the phone section, filled in the same way.
            contactType.setText("phone");
            AppSession.idle(500);
            binding.phoneContact.phoneInput.requestFocus();
            binding.phoneContact.phoneInput.setText("0612345678");
            AutoCompleteTextView preference = (AutoCompleteTextView) binding.phoneContact.appointmentPreferenceInputLayout.getEditText();
            preference.requestFocus();
            // The adapter holds the dropdown's labels; getPosition then getItem picks the exact
            // label the list holds.
            @SuppressWarnings("unchecked") ArrayAdapter<String> options = (ArrayAdapter<String>) preference.getAdapter();
            preference.setText(options.getItem(options.getPosition("morning"))); // a pick from the dropdown
            AppSession.touch(binding.ivDottedLineUnder);
            // The button stays disabled until the consent switch is on, even with a valid number
            // and preference.
            assertFalse(binding.button.isEnabled());
            AppSession.tap(binding.switchView);
            AppSession.tap(binding.button);
            // The first text of the confirmation dialog is its title.
            assertEquals("Call me", AppSession.texts(AppSession.dialog()).get(0));
            String sent = backend.stored("talent_contacts").toString();
            // The stored contact must hold the number and the preference as MORNING, not the
            // lower-case label shown in the list.
            assertTrue(sent, sent.contains("0612345678") && sent.contains("\"MORNING\""));
        } finally {
            backend.stop();
        }
    }
}
