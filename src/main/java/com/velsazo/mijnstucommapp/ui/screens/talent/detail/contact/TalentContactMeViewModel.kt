/*
 * Holds the contact-me form state and submits it for the stored match. Field edits arrive through
 * updateContactField and the chosen type through selectContactType, and both replace the single
 * contact LiveData. submitEnabled reruns validateForm from that contact plus the share-data
 * consent. validateForm also reads contactTypeIndex, so the index must be set before the contact
 * changes. submit drops the appointment preference from non-phone contacts and sends the contact
 * through TalentRepository. It then shows a confirmation dialog or an error message.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.talent.AppointmentPreference
import com.velsazo.mijnstucommapp.models.talent.Contact
import com.velsazo.mijnstucommapp.models.talent.ContactTypes
import com.velsazo.mijnstucommapp.models.talent.IDName
import com.velsazo.mijnstucommapp.models.talent.Match
import com.velsazo.mijnstucommapp.models.talent.VacancyContact
import app.repository.TalentRepository
import app.ui.NavigationViewModel
import app.ui.LiveDataCombineKt.combine
import app.util.TextValidationKt.isValidEmail
import app.util.ResourcesUtil
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig

class TalentContactMeViewModel(
    private val talentRepository: TalentRepository,
) : NavigationViewModel() {
    private val configProvider = ConfigProviderTalent()

    private var match: Match? = null
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val shareDataConsent = MutableLiveData<Boolean>()

    val appointmentPreferences = configProvider.getAppointmentPreferences()


    /**
     * Starts with an UNKNOWN type and no preference. validateForm fails for it until a type is
     * selected, because contactTypeIndex is still -1.
     */
    private val contact = MutableLiveData(
        VacancyContact(
            contact = Contact(type = IDName(
                ContactTypes.UNKNOWN.value,
                ContactTypes.UNKNOWN.name
            )),
            appointmentPreference = null
        )
    )

    /**
     * Position of the chosen type in the configured contact type list. It is -1 when nothing is
     * selected or the name has no handled position.
     */
    val contactTypeIndex = MutableLiveData<Int>(-1)

    val selectedContactType = MutableLiveData<String>()

    val selectedAppointmentPreference = MutableLiveData<String>()

    /**
     * Each read builds a fresh combined LiveData, so it should be read once and observed. It
     * recomputes only when contact or consent changes, not when contactTypeIndex alone does.
     */
    val submitEnabled: LiveData<Boolean>
        get() = combine(contact, shareDataConsent) { contact, shareDataConsent -> validateForm(this, contact, shareDataConsent) }

    /**
     * Also rebuilt on every read.
     */
    val placeholderType: LiveData<PlaceholderType>
        get() = internetAvailable.map(::toPlaceholderType)

    fun submit() {
        // Only an explicit false blocks the submit. An unknown (null) connection state still
        // submits.
        if (internetAvailable.value == false) {
            pageIndexEvent.value = R.string.talent_internet_required_to_submit_form
            return
        }

        loadingFlag.value = true

        // The appointment preference is sent only for phone contacts. E-mail and WhatsApp copies
        // drop it, since selectContactType keeps an earlier preference on the contact.
        val contact = contact.value!!.let {
            if (it.contact.type?.id == ContactTypes.PHONE.value)
                it.copy()
            else it.copy(appointmentPreference = null)
        }

        // Requires setMatch to have stored a match with a non-null id beforehand.
        talentRepository.submitVacancyContact(talentRepository.talentHash, match!!.id!!, contact) { result ->
            result?.let {
                if (result.status.isSuccess()) {
                    showCallMeDialog()
                    loadingFlag.value = false

                } else if (result.error != null) {
                    pageIndexEvent.value = R.string.error_occurred
                    loadingFlag.value = false

                } else loadingFlag.value = true
            }
        }
    }

    private fun showCallMeDialog() {
        val args = ModalDialogConfig()
        args.setTitle(R.string.talent_detail_call_me_pop_up_title)
        args.setText(R.string.talent_detail_call_me_pop_up_text)
        args.setPositiveButtonText(R.string.dialog_ok)
        // Confirming resets the screen, and the dialog cannot be dismissed any other way.
        args.setOnPositiveButtonClick { resetScreen() }
        args.setCancelable(false)
        navigateToScreen(R.id.ModalDialog, false, "modal_dialog", args)
    }

    /**
     * true maps to DONT_SHOW and false to NO_INTERNET. An unknown state (null) shows no
     * placeholder either.
     */
    private fun toPlaceholderType(internetAvailable: Boolean?): PlaceholderType {
        return internetAvailable?.let {
            if (it) {
                PlaceholderType.DONT_SHOW
            } else {
                PlaceholderType.NO_INTERNET
            }
        } ?: PlaceholderType.DONT_SHOW
    }

    /**
     * Writes a validated field into the current contact without touching its type. A null contact
     * stays null, and field kinds other than the three handled are ignored.
     */
    fun updateContactField(validField: ValidField) {
        when (validField.field) {
            Fields.PHONE_NUMBER -> {
                contact.value = (contact.value)?.let {
                    it.copy(contact = it.contact.copy(data = validField.value))
                }
            }

            Fields.EMAIL -> {
                contact.value = contact.value?.let {
                    // Surrounding whitespace is trimmed, so " text " is stored as "text" before
                    // validateForm runs its e-mail check.
                    it.copy(contact = it.contact.copy(data = validField.value.trim().toString()))
                }
            }

            Fields.APPOINTMENT_PREFERENCE -> {
                // The preference is stored by its position in the configured list. Text not found
                // in that list gives index -1.
                val index = configProvider.getAppointmentPreferences().indexOf(validField.value)
                contact.value = contact.value?.copy(
                    appointmentPreference = AppointmentPreference.getTalentIDNameById(index)
                )
            }

            else -> return
        }
    }

    /**
     * Maps a dropdown name to its position in the full configured list and rebuilds the contact
     * for that type. Position 0 and unknown names reset the index to -1 and leave the contact
     * unchanged.
     */
    fun selectContactType(contactType: String?) {
        val type =
            configProvider.getContactTypes().indexOf(contactType)

        // Set before the contact changes, so the submitEnabled recomputation triggered below sees
        // the new index.
        contactTypeIndex.value = type

        when (type) {
            // For phone, the data comes from the phoneNumber LiveData, not from earlier
            // updateContactField calls. The preference is looked up by
            // selectedAppointmentPreference's position in appointmentPreferences.
            1 -> {
                val appointmentTypeIndex =
                    appointmentPreferences.indexOf(selectedAppointmentPreference.value)

                contact.value = contact.value?.copy(
                    contact = Contact(
                        type = IDName(
                            ContactTypes.PHONE.value,
                            ContactTypes.PHONE.name
                        ),
                        data = phoneNumber.value
                    ),
                    appointmentPreference = AppointmentPreference.getTalentIDNameById(
                        appointmentTypeIndex
                    )
                )
            }

            2 -> {
                // The data is taken from the email LiveData, and copy keeps any earlier
                // appointment preference.
                contact.value = contact.value?.copy(
                    contact = Contact(
                        type = IDName(
                            ContactTypes.EMAIL.value,
                            ContactTypes.EMAIL.name
                        ),
                        data = email.value
                    )
                )
            }

            3 -> {
                contact.value = contact.value?.copy(
                    contact = Contact(
                        type = IDName(
                            ContactTypes.WHATS_APP.value,
                            ContactTypes.WHATS_APP.name
                        ),
                        data = phoneNumber.value
                    )
                )
            }

            else -> contactTypeIndex.value  =-1
        }
    }

    /**
     * The same config check validateForm uses to decide whether consent is required.
     */
    val isShareDataToggleVisible: Boolean
        get() = configProvider.shouldShowToggleOptInShareData()

    fun setShareDataConsent(isChecked: Boolean) {
        shareDataConsent.value = isChecked
    }

    companion object {
        private const val MIN_PHONE_DIGITS = 10

        /** The [submitEnabled] check of [viewModel]'s contact and consent (also [ContactMeApplyFunction]). */
        @JvmStatic
        fun validateForm(viewModel: TalentContactMeViewModel, contact: VacancyContact?, shareDataConsent: Boolean?): Boolean {
            // Consent counts only when the opt-in toggle is shown. In that case it must be exactly
            // true, so a null consent fails.
            val isTalentOptInShareDataConsentValid =
                if (viewModel.configProvider.shouldShowToggleOptInShareData())
                    shareDataConsent == true else true
            // Stays false for a null contact and for any index other than 1, 2 or 3, including -1.
            var isContactDataValid = false
            if (contact?.contact != null) {
                val contactInfo = contact.contact.data
                val isFieldNotBlank = !contactInfo.isNullOrBlank()
                // Positions in the configured contact type list
                when (viewModel.contactTypeIndex.value) {
                    1 -> { // phone
                        // The length counts every character, spaces included. A 10-character entry
                        // with a preference set passes, while 9 characters fails.
                        isContactDataValid =
                            if (isFieldNotBlank && contactInfo!!.length >= MIN_PHONE_DIGITS && contact.appointmentPreference != null) true else false
                    }

                    2 -> { // e-mail
                        isContactDataValid =
                            if (isFieldNotBlank && isValidEmail(contactInfo!!)) true else false
                    }

                    3 -> { // WhatsApp
                        isContactDataValid =
                            if (isFieldNotBlank && contactInfo!!.length >= MIN_PHONE_DIGITS) true else false
                    }
                }
            }
            // For example, WhatsApp (index 3) with 10 characters returns false if the toggle is
            // shown and consent was never set.
            return isTalentOptInShareDataConsentValid && isContactDataValid
        }
    }

    /**
     * Ids index the configured list by position. Ids past its end become empty names and are
     * dropped, as are empty configured names. With 4 configured names, ids [1, 3, 7] give the
     * names at positions 1 and 3. A null match or null contactTypes gives an empty list.
     */
    fun getContactTypeNames(match: Match?): List<String> {
        val possibleValues = configProvider.getContactTypes()
        val contactTypes = match?.contactTypes

        val result = if (match != null && contactTypes != null) {
            val resultx = contactTypes.map {
                if (it.id < possibleValues.size) possibleValues[it.id] else ""
            }.filter {
                it.isNotEmpty()
            }
            resultx
        } else null
        return result ?: emptyList()
    }

    fun setMatch(match: Match?) {
        // Kept for submit, which sends the contact for this match's id.
        this.match = match
    }

    /**
     * Resolves a dimension resource to an int through ResourcesUtil.
     */
    fun getPixelsRes(dimenRes: Int): Int = ResourcesUtil.getDimensionInt(dimenRes)
}
