/*
 * Calls the static TalentContactMeViewModel.validateForm with a real view model built on the app's
 * preferences, changing one input at a time away from a valid case. valid sets the form's contact
 * type index to the same type the contact carries, so the form and the contact agree, then builds
 * the contact and its appointment preference from the given id.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.repository.TalentRepository;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.models.talent.AppointmentPreference;
import com.velsazo.mijnstucommapp.models.talent.Contact;
import com.velsazo.mijnstucommapp.models.talent.IDName;
import com.velsazo.mijnstucommapp.models.talent.VacancyContact;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 28, contact me: what enables sending, per contact type (1 phone, 2 email, 3 WhatsApp), and the consent. */
@RunWith(AppTestRunner.class)
public class TalentContactMeRulesTest {
    /**
     * One view model is shared by all the calls in the test, so each call overwrites the type
     * index the one before set.
     */
    private final TalentContactMeViewModel form = new TalentContactMeViewModel(new TalentRepository(new AppPreferences(AppSession.app())));

    private boolean valid(int type, String data, Integer preference, boolean consent) {
        form.getContactTypeIndex().setValue(type);
        // The preference id is looked up through getTalentIDNameById, and null is passed straight
        // to it for the types that need no preference.
        VacancyContact contact = new VacancyContact(new Contact(new IDName(type, null), data), AppointmentPreference.getTalentIDNameById(preference));
        return TalentContactMeViewModel.validateForm(form, contact, consent);
    }

    @Test
    public void aPhoneNeedsTenCharactersAndAPreferenceWhatsAppTenCharactersAnEmailItsFormatAndAllTheConsent() {
        // With type 1, preference 0 passes and -1 fails, so a phone needs a preference; types 2
        // and 3 pass with null. Ten characters pass and nine fail for types 1 and 3 alike.
        assertTrue(valid(1, "0612345678", 0, true));
        assertFalse(valid(1, "061234567", 0, true));
        assertFalse(valid(1, "0612345678", -1, true));
        assertTrue(valid(3, "0612345678", null, true));
        assertFalse(valid(3, "061234567", null, true));
        assertTrue(valid(2, "student@example.com", null, true));
        // An address without a dot-suffixed domain fails.
        assertFalse(valid(2, "student@example", null, true));
        // Consent false fails even an otherwise valid email.
        assertFalse(valid(2, "student@example.com", null, false));
    }
}
