/*
 * Unit-tests two checks of ExamRegistrationViewModel, isActionDisabled and canDeregister. They run
 * on ExamRegistration objects that Gson parses from small JSON strings, so no backend or screen is
 * involved.
 */
package com.velsazo.mijnstucommapp.ui.screens.examregistration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.test.AppTestRunner;

import com.google.gson.Gson;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 15: an open exam can be registered, a registered one deregistered only where the exam allows
 * it; a reason that blocks registration, or a registered exam that can't be left, disables the button.
 */
@RunWith(AppTestRunner.class)
public class ExamRegistrationButtonStatesTest {
    /**
     * Builds the JSON by concatenation using the field names as written, deregistrationable
     * included, so they must match the model's serialized names. The reason goes between quotes as
     * is, so it must not itself contain a quote.
     */
    private static ExamRegistration exam(int status, boolean deregistrable, String reason) {
        return new Gson().fromJson("{\"id\":\"EX\",\"status\":{\"code\":" + status + "},\"deregistrationable\":" + deregistrable
                + ",\"reason\":\"" + reason + "\"}", ExamRegistration.class);
    }

    @Test
    public void registerWhileOpenDeregisterWhileRegisteredDisabledWhenBlocked() {
        ExamRegistrationViewModel viewModel = new ExamRegistrationViewModel();

        // Status 2 and status 3 with an empty reason leave the action enabled. Status 3 with
        // deregistration allowed can also deregister.
        assertFalse(viewModel.isActionDisabled(exam(2, false, "")));
        assertFalse(viewModel.isActionDisabled(exam(3, true, "")));
        assertTrue(viewModel.canDeregister(exam(3, true, "")));

        assertTrue(viewModel.isActionDisabled(exam(3, false, "")));
        assertFalse(viewModel.canDeregister(exam(3, false, "")));
        // With status 1 and a non-empty reason the action is disabled.
        assertTrue(viewModel.isActionDisabled(exam(1, false, "You already passed this course.")));
    }
}
