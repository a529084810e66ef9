/*
 * Drives a job detail screen. onJobSelected resets the tab to job info and starts collecting the
 * repository's flow for that id, which fills vacancyStateFlow with either the loaded vacancy or a
 * placeholder state. canContactMe and canApply are derived from that flow and read false until a
 * vacancy with matching contact options arrives. The click handlers first check for a demo login
 * and show a demo dialog instead of acting. Otherwise they emit the cached vacancy as an event or
 * hand links to the intent helper, while onIndexChanged switches the tab from a reported index.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.detail

import androidx.lifecycle.viewModelScope
import app.repository.JobsRepository
import app.ui.IndexListener
import app.ui.NavigationViewModel
import app.ui.SingleEventLiveData
import app.ui.UiState
import app.util.ErrorReporter
import app.util.IntentUtils
import app.util.ResourcesUtil
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactOptions
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig
import app.jobs.DetailTab

class JobsDetailViewModel(
    private val jobsRepository: JobsRepository,
    private val commonIntentsUtil: IntentUtils
) : NavigationViewModel(), IndexListener {

    private val _detailTab = MutableStateFlow(DetailTab.JOB_INFO)
    val detailTab: StateFlow<DetailTab> = _detailTab

    /**
     * Both are written only by loadJobDetails; vacancy stays null until the first successful
     * result, so onContactMeClick does nothing before then.
     */
    private var jobId: Int? = null
    private var vacancy: Vacancy? = null

    fun onJobSelected(id: Int) {
        _detailTab.value = DetailTab.JOB_INFO
        loadJobDetails(id)
    }

    private val _vacancyStateFlow = MutableStateFlow(UiState<Vacancy>(UiState.State.LOADING))
    val vacancyStateFlow: StateFlow<UiState<Vacancy>> = _vacancyStateFlow

    /**
     * True when any contact option has an id from 1 to 3 inclusive; a null vacancy or null option
     * list falls through to false via the == true comparison. Eager sharing keeps the value
     * current even with no collector.
     */
    val canContactMe = vacancyStateFlow.map {
        it.data?.contactOptions?.filter { contactOption ->
            contactOption.id in (1..3)
        }?.isNotEmpty() == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Needs both a WEB_APPLY_LINK option and a non-empty applyLink; if either is missing or null
     * the result is false.
     */
    val canApply = vacancyStateFlow.map {
        it.data?.contactOptions?.filter { contactOption ->
            contactOption.id == ContactOptions.WEB_APPLY_LINK.id
        }?.isNotEmpty() == true && it.data?.applyLink?.isNotEmpty() == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun loadJobDetails(id: Int) {
        jobId = id
        viewModelScope.launch {
            // collectLatest drops the handling of an emission once a newer one from the same flow
            // arrives.
            jobsRepository.getJobById(id).collectLatest { jobDetail ->
                if (jobDetail.isSuccess) {
                    _vacancyStateFlow.value = UiState(UiState.State.SUCCESS, data = jobDetail.data)
                    this@JobsDetailViewModel.vacancy = jobDetail.data
                }
                // An error replaces the screen state with a placeholder but leaves the cached
                // vacancy from any earlier success in place.
                if (jobDetail.hasError()) {
                    _vacancyStateFlow.value =
                        UiState(UiState.State.SHOW_PLACEHOLDER, placeHolder = UiState.PlaceHolder())
                }
            }
        }
    }

    /**
     * Set by onContactMeClick with the cached vacancy.
     */
    val vacancyEvent = SingleEventLiveData<Vacancy>()

    fun onContactMeClick() {
        if (isDemoLogin())
            showDemoAppDialog()
        else
            vacancy?.let {
                vacancyEvent.value = it
            }
    }

    fun onApplyLinkClick(link: String?) {
        if (isDemoLogin())
            showDemoAppDialog()
        else
            commonIntentsUtil.openWebsiteInCustomTab(link)
    }

    fun openLink(link: String?) {
        // Hands the value to the phone dialer helper.
        commonIntentsUtil.openPhoneDialer(link)
    }

    fun openEmail(email: String?) {
        commonIntentsUtil.sendEmail(email)
    }

    /**
     * Only SUCCESS and ERROR show a dialog; any other value is reported to ErrorReporter with the
     * class name prefixed, and nothing is shown.
     */
    fun onContactRequestResult(contactRequestResult: ContactRequestResult) {
        when (contactRequestResult) {
            ContactRequestResult.SUCCESS -> showContactSentDialog(true)
            ContactRequestResult.ERROR -> showContactSentDialog(false)
            else -> {
                val logMessage = "$className" + "onContactRequestResult: Illegal value: " +
                        "$contactRequestResult. This should never happen. Inspection required!"
                ErrorReporter.recordException(logMessage, IllegalStateException(logMessage))
            }
        }
    }

    /**
     * Displays the modal dialog for when the contact request has been sent to the vacancy.
     *
     * @param isSuccessful Whether the contact request was successful, selecting which texts are shown
     */
    private fun showContactSentDialog(isSuccessful: Boolean) {
        val modalConfig = ModalDialogConfig().apply {
            setTitle(if (isSuccessful) R.string.jobs_detail_contact_sent_dialog_title_success else R.string.jobs_detail_contact_sent_dialog_title_failed)
            setDescription(if (isSuccessful) R.string.jobs_detail_contact_sent_dialog_description_success else R.string.jobs_detail_contact_sent_dialog_description_failed)
            setPositiveText(R.string.dialog_ok)
            // Confirming the dialog calls resetScreen from the base class.
            setPositiveAction { resetScreen() }
            setCancelable(false)
        }
        navigateToScreen(
            R.id.ModalDialog,
            false,
            "modal_dialog",
            modalConfig
        )
    }

    private fun showDemoAppDialog() {
        val modalConfig = ModalDialogConfig().apply {
            setTitle(R.string.talent_detail_demo_app_dialog_title)
            setDescription(R.string.talent_detail_demo_app_dialog_description)
            setPositiveText(R.string.talent_detail_demo_app_dialog_positive_button)
            // The positive button opens an email to the general address from resources; the cancel
            // button has no action set.
            setPositiveAction { commonIntentsUtil.sendEmail(ResourcesUtil.getString(R.string.general_email_address)) }
            setNegativeText(R.string.dialog_cancel)
        }
        navigateToScreen(
            R.id.action_TalentDetail_to_ModalDialog,
            false,
            "modal_dialog",
            modalConfig
        )
    }

    override fun onIndexChanged(index: Int) {
        // Index 0 maps to job info and every other index, including negative ones, maps to company
        // info.
        _detailTab.value = if (index == 0) DetailTab.JOB_INFO else DetailTab.COMPANY_INFO
    }
}
