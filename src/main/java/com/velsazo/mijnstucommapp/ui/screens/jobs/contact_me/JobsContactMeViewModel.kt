package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.JobsRepository
import app.ui.NavigationViewModel
import app.ui.LiveDataCombineKt.combine
import app.util.ErrorReporter
import app.util.TextValidationKt.isValidEmail
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTalent
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.fields.Fields
import com.velsazo.mijnstucommapp.models.fields.ValidField
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactPreference
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult
import com.velsazo.mijnstucommapp.models.jobs.contact_me.JobContactInfo
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The [androidx.lifecycle.ViewModel] that is responsible for validating
 * and sending the filled in [JobContactInfo].
 *
 * @property jobsRepository The [JobsRepository] to which the filled in
 * contact information is sent when [sendContactInfo] is called.
 *
 * @see JobsContactMeActivity
 * @see JobContactInfo
 */
class JobsContactMeViewModel(
    private val jobsRepository: JobsRepository,
) : NavigationViewModel() {
    /**
     * The selected [Vacancy] that should be set upon creation
     * of the [JobsContactMeActivity].
     */
    private var vacancy: Vacancy? = null

    /**
     * The switch state that, together with a valid [contactInfo],
     * determines whether the contact info is ready to submit.
     */
    private val switchChecked = MutableLiveData(false)

    /**
     * The [ConfigProviderTalent] that will be used to obtain the
     * [ConfigProviderTalent.appointmentPreferences].
     */
    private val configProvider = ConfigProviderTalent()

    val appointmentPreferences = configProvider.getAppointmentPreferences()

    val telephoneField = MutableLiveData<String>()
    val emailField = MutableLiveData<String>()
    val appointmentField = MutableLiveData<String>()

    /**
     * A [LiveData] object that is responsible for notifying whether
     * the filled in [contactInfo] is ready to be sent to the repository.
     *
     * It is `true` when [switchChecked] is `true` and the [JobContactInfo.contact]
     * is valid for the selected [ContactOptions]:
     * - [ContactOptions.EMAIL] - the contact is a valid e-mail address
     * - [ContactOptions.TELEPHONE] - the contact contains at least 10 characters and
     * the [JobContactInfo.appointmentPreference] is not [ContactPreference.NO_PREFERENCE]
     * - [ContactOptions.WHATS_APP] - the contact contains at least 10 characters
     * - any other option - `false`
     */
    val canSubmit: LiveData<Boolean>
        get() =
            combine(
                contactInfo,
                switchChecked,
            ) { info, input -> checkContact(this, info, input) }

    companion object {
        /** The [canSubmit] check of [viewModel]'s [contactInfo] and switch state (also [JobContactInfoBiFunction]). */
        @JvmStatic
        fun checkContact(viewModel: JobsContactMeViewModel, info: JobContactInfo?, input: Boolean?): Boolean {
                info ?: return false
                // contact is nullable, so a form where no contact field was validated yet can
                // never be submitted.
                info.contact ?: return false
                return input == true &&
                    when (viewModel.optionsFlow.value) {
                        // Only length is checked for phone numbers: "0612345678" has 10 characters
                        // and passes.
                        ContactOptions.WHATS_APP -> info.contact.isNotBlank() && info.contact.length >= 10
                        ContactOptions.TELEPHONE ->
                            info.contact.isNotBlank() &&
                                info.contact.length >= 10 &&
                                info.appointmentPreference != ContactPreference.NO_PREFERENCE
                        ContactOptions.EMAIL -> info.contact.isNotBlank() && isValidEmail(info.contact)
                        else -> false
                    }
        }
    }

    /**
     * The selected [JobContactInfo] that will be attached to the [Vacancy]
     * when [canSubmit] is `true` and [sendContactInfo] is invoked.
     */
    private val contactInfo = MutableLiveData(JobContactInfo())

    /**
     * The private state flow that holds the [ContactOptions] that are
     * currently selected. This will change when the user selects another
     * option in the [JobsContactMeActivity]'s dropdown menu.
     */
    private val mutableOptions =
        MutableStateFlow(ContactOptions.NO_CONTACT_OPTION_SELECTED)

    /**
     * The ([StateFlow]) [ContactOptions] that are currently selected. This
     * will change when the user selects another option in the [JobsContactMeActivity]'s
     * dropdown menu.
     */
    val optionsFlow: StateFlow<ContactOptions> = mutableOptions

    /**
     * The state [Flow] that holds the [ContactRequestResult]. This will
     * receive a [ContactRequestResult.SUCCESS] or [ContactRequestResult.ERROR]
     * when the [sendContactInfo] function is called.
     */
    private val mutableResult = MutableStateFlow(ContactRequestResult.NOT_SEND)

    /**
     * The ([StateFlow]) [ContactRequestResult] that is returned by the
     * [jobsRepository] when a [sendContactInfo] request has been made.
     */
    val resultFlow: StateFlow<ContactRequestResult> = mutableResult

    /**
     * Returns the [ContactOptions] that have the given [name].
     */
    private fun findContactOption(name: String): ContactOptions? {
        // Names match case-insensitively, for example "email" finds "Email". The vacancy's option
        // id is then mapped to the enum by id. A vacancy that is missing or an id that is unknown
        // gives null.
        val contactOptionId = vacancy?.contactOptions?.find { it.name.equals(name, true) }?.id
        return ContactOptions.values().find { it.id == contactOptionId }
    }

    private fun findAppointmentPreference(name: String): ContactPreference? {
        return if (appointmentPreferences.contains(name)) {
            // This relies on appointmentPreferences being listed in the same order as
            // ContactPreference.values(). Name number i maps to enum entry i.
            ContactPreference.values()[appointmentPreferences.indexOf(name)]
        } else {
            null
        }
    }

    fun getContactOptionNames(vacancy: Vacancy?): List<String> {
        // Only options with ids 1 to 3 are offered. A missing vacancy or option list gives an
        // empty dropdown.
        return vacancy?.contactOptions?.filter { it.id in 1..3 }?.map { it.name } ?: emptyList()
    }

    /**
     * Updates the [contactInfo] with the [JobContactInfo.contactOptionsId]
     * of the selected option and makes it the selected [ContactOptions].
     */
    fun onContactOptionSelected(option: CharSequence?) {
        // An empty selection is ignored, so the current option and contactInfo stay unchanged.
        if (option.isNullOrEmpty()) {
            return
        }

        val contactOption = findContactOption(option.toString())
        if (contactOption == null) {
            ErrorReporter.recordException(
                "$className" +
                    "Unable to determine the contact option from name: $option." +
                    " This should never happen. Inspection required!",
                IllegalStateException(
                    "$className" +
                        "Unable to determine the contact option from name: $option." +
                        " This should never happen. Inspection required!",
                ),
            )
            return
        }

        // The id is stored as text because contactOptionsId is a String. The option flow is updated
        // before contactInfo, so canSubmit's next run sees the new option.
        mutableOptions.value = contactOption
        contactInfo.value = contactInfo.value?.copy(contactOption = contactOption.id.toString())
    }

    /**
     * Updates the [contactInfo] based on the [validField].
     *
     * @see JobContactInfo
     */
    fun onFieldValidated(validField: ValidField) {
        when (validField.field) {
            Fields.PHONE_NUMBER -> contactInfo.value = contactInfo.value?.copy(contact = validField.value)
            // Only email is trimmed; phone values are stored exactly as typed, spaces included.
            Fields.EMAIL -> contactInfo.value = contactInfo.value?.copy(contact = validField.value.trim())
            Fields.APPOINTMENT_PREFERENCE ->
                contactInfo.value =
                    contactInfo.value?.copy(appointmentPreference = findAppointmentPreference(validField.value))
            else -> Unit
        }
    }

    /**
     * Sends the [contactInfo] to the [JobsRepository.sendJobContactInfo].
     * The result will be sent to the [mutableResult].
     *
     * This function should only be invoked when [canSubmit] is `true`. This
     * should be the case when the [contactInfo] is valid and the [switchChecked]
     * is `true`.
     */
    fun sendContactInfo() {
        val currentVacancy = vacancy
        val jobContactInfo = contactInfo.value
        // Both values are copied into locals first, so the null check also covers what the
        // coroutine later sends.
        if (currentVacancy == null || jobContactInfo == null) {
            ErrorReporter.recordException(
                "$className" +
                    "Vacancy: $currentVacancy" +
                    " or jobContactInfo: $jobContactInfo" +
                    " is null. This should never happen. Inspection required!",
                IllegalStateException(
                    "$className" +
                        "Vacancy: $currentVacancy" +
                        " or jobContactInfo: $jobContactInfo" +
                        " is null. This should never happen. Inspection required!",
                ),
            )
            return
        }

        viewModelScope.launch {
            jobsRepository.sendJobContactInfo(currentVacancy.id, jobContactInfo).collect {
                // The loading flag follows every emission, so it turns off again on success and on
                // error.
                loadingFlag.value = it.status == Status.LOADING
                if (it.isSuccess()) {
                    // Each request sets SUCCESS or ERROR, and the activity closes on whichever of
                    // them it receives.
                    mutableResult.value = ContactRequestResult.SUCCESS
                }

                if (it.hasError()) {
                    mutableResult.value = ContactRequestResult.ERROR
                }
            }
        }
    }

    /**
     * Sets the switch checked to the given [checked].
     */
    fun setSwitchChecked(checked: Boolean) {
        switchChecked.value = checked
    }

    fun setVacancy(vacancy: Vacancy) {
        this.vacancy = vacancy
    }
}
