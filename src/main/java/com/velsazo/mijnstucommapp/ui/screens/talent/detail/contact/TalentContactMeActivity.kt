/*
 * Hosts the contact-me form for a talent match. It reads the match from the launching intent and
 * fills the contact type and appointment preference dropdowns from TalentContactMeViewModel. It
 * then hands the match to that view model. Changes to the view model's selectedContactType are
 * observed and forwarded to its selectContactType. Each text field is checked only when it loses
 * focus. The check's error text is shown on that field's layout, and the field is pushed into the
 * view model, which rebuilds the contact that drives submitEnabled.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.talent.Match
import app.databinding.TalentDetailContactMeActivityBinding
import app.util.UiUtils.setHideKeyboardOnTouch

class TalentContactMeActivity :
    BaseTalentContactMeActivity<TalentDetailContactMeActivityBinding, TalentContactMeViewModel>() {

    /**
     * Read from the intent on every access, so each use in onCreate fetches the extras again. An
     * intent without extras gives null.
     */
    val match: Match?
        get() {
            val extras = intent?.extras ?: return null
            // A missing "TALENT_MATCH" extra yields null, which is returned as is.
            return extras.getSerializable("TALENT_MATCH") as? Match
        }

    override fun getLayoutId() = R.layout.talent_detail_contact_me_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dropdown lists only the types this match offers. selectContactType later looks the
        // chosen name up in the full configured list, so the stored index is a position in that
        // list, not in this dropdown.
        val contactTypeNames = viewModel.getContactTypeNames(match)
        val contactTypeAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_list_item,
            contactTypeNames
        )
        (binding.contactTypeInputLayout.editText as? AutoCompleteTextView)?.setAdapter(contactTypeAdapter)

        val preferenceAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_list_item,
            viewModel.appointmentPreferences
        )
        (binding.phoneContact.appointmentPreferenceInputLayout.editText as? AutoCompleteTextView)
            ?.setAdapter(preferenceAdapter)

        setHideKeyboardOnTouch(binding.nsvwthTalentDetailNestedScrollview, this)

        // Must happen before any submit, which needs the stored match and its id.
        viewModel.setMatch(match)

        observeContactTypeSelection()
        setFocusListeners()
    }

    private fun observeContactTypeSelection() {
        // Tied to this activity's lifecycle, so forwarding stops once it is destroyed.
        viewModel.selectedContactType.observe(this) { type ->
            viewModel.selectContactType(type)
        }
    }


    private fun setFocusListeners() {
        // Validation runs only on focus loss, so the contact, and with it submitEnabled, changes
        // only after the user leaves a field.
        binding.phoneContact.phoneInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener

            val phone = view as TextInputEditText
            val required = R.string.talent_detail_contact_telephone_required
            val invalid = R.string.talent_detail_contact_telephone_invalid

            val field = ValidField(
                phone.editableText,
                required,
                invalid,
                Fields.PHONE_NUMBER
            )

            // validate() yields a string resource id or null, and a null id clears the layout's
            // error.
            binding.phoneContact.phoneInputLayout.error = resolveErrorText(field.validate())
            viewModel.updateContactField(field)
        }

        binding.phoneContact.appointmentPreferenceInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener

            val appointmentPref = view as AutoCompleteTextView

            // Only a required-message id is given, so the field kind is passed by name because the
            // invalid-message argument is left out.
            val field = ValidField(
                appointmentPref.editableText,
                R.string.talent_detail_contact_appointment_preference_required,
                field = Fields.APPOINTMENT_PREFERENCE
            )

            binding.phoneContact.appointmentPreferenceInputLayout.error = resolveErrorText(field.validate())
            viewModel.updateContactField(field)
        }

        // Tagged PHONE_NUMBER like the phone input, so both write the same contact data in the
        // view model.
        binding.whatsAppContact.phoneInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener

            val phone = view as TextInputEditText

            val field = ValidField(
                phone.editableText,
                R.string.talent_detail_contact_telephone_required,
                R.string.talent_detail_contact_telephone_invalid,
                Fields.PHONE_NUMBER
            )

            binding.whatsAppContact.phoneInputLayout.error = resolveErrorText(field.validate())
            viewModel.updateContactField(field)
        }

        binding.emailContact.emailInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener

            val email = view as TextInputEditText

            val field = ValidField(
                email.editableText,
                R.string.buddy_profile_email_required,
                R.string.buddy_profile_email_invalid,
                Fields.EMAIL
            )

            binding.emailContact.emailInputLayout.error = resolveErrorText(field.validate())
            viewModel.updateContactField(field)
        }
    }

    /**
     * Turns an optional string resource id into text. Null stays null, so the caller clears its
     * error.
     */
    private fun resolveErrorText(@StringRes id: Int?): String? {
        return id?.let { getString(it) }
    }

    companion object
}
