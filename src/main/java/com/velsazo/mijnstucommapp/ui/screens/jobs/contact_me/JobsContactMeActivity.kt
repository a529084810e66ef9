/*
 * Shows the contact form for one vacancy and returns the outcome of the contact request to the
 * screen that opened it. In onCreate it reads the Vacancy from the intent extras, passes it to the
 * view model, fills the contact-option and appointment dropdowns, and then registers the listeners
 * and the result observer. Each input is validated when it loses focus: the error is shown on its
 * layout and the field is passed to the view model. When the view model's result flow holds
 * anything other than NOT_SEND, the activity finishes with that result.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputEditText
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy
import app.databinding.JobsContactMeBinding
import app.ui.collectLatestActivityFlow
import app.util.UiUtils
import com.velsazo.fontys.R
import java.io.Serializable

/**
 * The [Activity] that provides the contact form for a vacancy.
 * When a [ContactRequestResult] other than [ContactRequestResult.NOT_SEND]
 * is received from the [JobsContactMeViewModel], the activity finishes
 * with an [Intent] containing that [ContactRequestResult].
 *
 * @see JobsContactMeViewModel
 * @see ContactRequestResult
 */
class JobsContactMeActivity :
    ContactMeBaseActivity<JobsContactMeBinding, JobsContactMeViewModel>() {

    companion object

    /**
     * Closes the [JobsContactMeActivity] with the given [ContactRequestResult]
     * [result].
     *
     * @param result The result that will be sent back to the caller
     * that opened this [JobsContactMeActivity].
     */
    private fun closeWithResult(result: ContactRequestResult) {
        // The intent has no target and only carries the result; the caller must read it under the
        // same "contactRequestResult" key.
        val intent = Intent().apply {
            // The Serializable cast selects the Serializable overload of putExtra.
            putExtra("contactRequestResult", result as Serializable)
        }
        // RESULT_OK is used for both SUCCESS and ERROR, so the caller tells them apart by the
        // extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Assigns the [CompoundButton.OnCheckedChangeListener]s and
     * [View.OnFocusChangeListener]s to the corresponding views.
     */
    private fun setupFocusListeners() {
        with(binding) {
            // Each focus handler below works only when focus leaves its view, so errors appear
            // after the user moves on rather than on every keystroke.
            stepTwo.telephoneInput.setOnFocusChangeListener { v, hasFocus -> onTelephoneFocusChanged(v, hasFocus) }
            stepTwo.appointmentInput.setOnFocusChangeListener { v, hasFocus -> onAppointmentFocusChanged(v, hasFocus) }
            stepThree.mobileInput.setOnFocusChangeListener { v, hasFocus -> onMobileFocusChanged(v, hasFocus) }
            stepOne.emailInput.setOnFocusChangeListener { v, hasFocus -> onEmailFocusChanged(v, hasFocus) }
            // The handler receives the switch itself as buttonView but does not use it.
            notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onContactSwitchChanged(
                    buttonView,
                    isChecked,
                )
            }
        }
    }

    private fun onTelephoneFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (v as TextInputEditText).text?.let { editable ->
                val telephoneField =
                    ValidField(
                        editable,
                        R.string.talent_detail_contact_telephone_required,
                        R.string.talent_detail_contact_telephone_invalid,
                        Fields.PHONE_NUMBER,
                    )
                // A null error id turns into a null error text, which clears any error shown
                // earlier on the layout.
                binding.stepTwo.telephoneLayout.error = getErrorText(telephoneField.validate())
                // The field is passed on whether or not it passed validation; the view model's
                // canSubmit check applies its own rules to the stored contact.
                viewModel.onFieldValidated(telephoneField)
            }
        }
    }

    /**
     * Only a "required" message is given, so the field is named explicitly to skip the
     * invalid-message parameter.
     */
    private fun onAppointmentFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (v as AutoCompleteTextView).text?.let { editable ->
                val appointmentField =
                    ValidField(
                        editable,
                        R.string.talent_detail_contact_appointment_preference_required,
                        field = Fields.APPOINTMENT_PREFERENCE,
                    )
                binding.stepTwo.appointmentLayout.error = getErrorText(appointmentField.validate())
                viewModel.onFieldValidated(appointmentField)
            }
        }
    }

    private fun onMobileFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (v as TextInputEditText).text?.let { editable ->
                val mobileField =
                    ValidField(
                        editable,
                        R.string.talent_detail_contact_telephone_required,
                        R.string.talent_detail_contact_telephone_invalid,
                        Fields.PHONE_NUMBER,
                    )
                // Uses the same messages and field type as the telephone input, so the view model
                // stores this value as the contact too.
                binding.stepThree.mobileLayout.error = getErrorText(mobileField.validate())
                viewModel.onFieldValidated(mobileField)
            }
        }
    }

    private fun onEmailFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (v as TextInputEditText).text?.let { editable ->
                val emailField =
                    ValidField(
                        editable,
                        R.string.buddy_profile_email_required,
                        R.string.buddy_profile_email_invalid,
                        Fields.EMAIL,
                    )
                // The view model trims e-mail values before storing them, so surrounding spaces do
                // not count against canSubmit.
                binding.stepOne.emailLayout.error = getErrorText(emailField.validate())
                viewModel.onFieldValidated(emailField)
            }
        }
    }

    private fun onContactSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The switch state is stored first so that canSubmit, which combines it with the contact
        // info, is re-evaluated.
        viewModel.setSwitchChecked(isChecked)
        binding.stepTwo.telephoneInput.clearFocus()
        binding.stepTwo.appointmentLayout.clearFocus()
        binding.stepThree.mobileLayout.clearFocus()
        binding.stepOne.emailLayout.clearFocus()
        // Moving focus to the switch makes a focused input lose focus, so its handler validates
        // and stores the value being edited.
        binding.notifySwitch.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity needs a Vacancy under "vacancyKey"; the non-null cast throws when the extra
        // is missing.
        val vacancy = intent.extras?.get("vacancyKey") as Vacancy
        viewModel.setVacancy(vacancy)

        // getContactOptionNames returns only options with id 1 to 3, or an empty list when the
        // vacancy has none.
        val contactOptions =
            ArrayAdapter(
                this,
                R.layout.dropdown_list_item,
                viewModel.getContactOptionNames(vacancy),
            )
        (binding.emailInput.editText as? AutoCompleteTextView)?.setAdapter(contactOptions)

        val appointmentPreferences =
            ArrayAdapter(
                this,
                R.layout.dropdown_list_item,
                viewModel.appointmentPreferences,
            )
        (binding.stepTwo.appointmentLayout.editText as? AutoCompleteTextView)?.setAdapter(appointmentPreferences)

        UiUtils.setHideKeyboardOnTouch(binding.scrollView, this)
        // Listeners are attached after the adapters are set, once the vacancy is known to the view
        // model.
        setupFocusListeners()
        observeContactResult()
    }

    /**
     * Gets the error text for the given string resource [errorId],
     * or `null` when there is no error.
     */
    private fun getErrorText(errorId: Int?): String? {
        // For example, null gives null (no error), while a resource id gives its localized string.
        return errorId?.let { getString(it) }
    }

    /**
     * Observes the [ContactRequestResult] of the contact request.
     *
     * If the [ContactRequestResult] is not [ContactRequestResult.NOT_SEND]
     * the activity is closed with that result by calling [closeWithResult].
     */
    private fun observeContactResult() {
        collectLatestActivityFlow(viewModel.resultFlow) {
            // The StateFlow starts at NOT_SEND and replays its current value to each new
            // collector, so the first value is skipped and only SUCCESS or ERROR closes the
            // screen.
            if (it != ContactRequestResult.NOT_SEND) {
                closeWithResult(it)
            }
        }
    }

    override fun getLayoutId() = R.layout.jobs_detail_contact_me_activity
}
