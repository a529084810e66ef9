package com.velsazo.mijnstucommapp.ui.screens.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;

import app.backend.BackendStandIn;
import app.databinding.JobsContactMeBinding;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 29, contact me: the student picks "email" from the vacancy's contact options, types an
 * address and consents; send is enabled only then, and the stand-in's answer closes the form with SUCCESS.
 */
@RunWith(AppTestRunner.class)
public class JobsContactMeJobTest {
    @Test
    public void aValidEmailWithConsentIsSentToTheStandIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Vacancy vacancy = ServiceRegistry.Companion.getInstance().getTerraService().getVacancy(101).execute().getData();
            Intent intent = new Intent(AppSession.app(), JobsContactMeActivity.class).putExtra("vacancyKey", vacancy);
            Activity form = AppSession.launch(JobsContactMeActivity.class, intent);
            JobsContactMeBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));

            AutoCompleteTextView options = (AutoCompleteTextView) binding.emailInput.getEditText();
            assertEquals(3, options.getAdapter().getCount());
            options.setText((CharSequence) options.getAdapter().getItem(1)); // "email", as a pick from the dropdown
            AppSession.idle(500);
            binding.stepOne.emailInput.requestFocus();
            binding.stepOne.emailInput.setText("student@example.com");
            AppSession.idle(300);
            assertFalse(binding.saveButton.isEnabled());
            binding.notifySwitch.setChecked(true);
            AppSession.idle(500);
            assertTrue(binding.saveButton.isEnabled());
            binding.saveButton.performClick();
            AppSession.idle(2000);

            assertTrue(form.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            assertEquals(ContactRequestResult.SUCCESS, shadowOf(form).getResultIntent().getSerializableExtra("contactRequestResult"));
        } finally {
            backend.stop();
        }
    }
}
