/*
 * Holds one selected match for the detail screen, set directly by setMatch or fetched by
 * loadVacancy, and derives display state from it: whether direct contact is possible, which
 * contact types apply, and a lettered company logo. The apply and contact-me actions show a demo
 * dialog instead when isDemoLogin is true. Otherwise, applying records a web contact for the
 * vacancy before opening its link, and contact-me navigates with the match. The current tab index
 * is kept here through the IndexListener callback.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.talent.AppointmentPreference
import com.velsazo.mijnstucommapp.models.talent.Contact
import com.velsazo.mijnstucommapp.models.talent.ContactTypes
import com.velsazo.mijnstucommapp.models.talent.IDName
import com.velsazo.mijnstucommapp.models.talent.Match
import com.velsazo.mijnstucommapp.models.talent.VacancyContact
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig
import kotlinx.coroutines.launch
import app.repository.TalentRepository
import app.ui.GenericDetailItem
import app.ui.IndexListener
import app.ui.NavigationViewModel
import app.util.IntentUtils as CommonIntentsUtils
import app.util.FontProvider
import app.util.ResourcesUtil
import java.util.Locale

class TalentDetailViewModel(
    private val talentRepository: TalentRepository,
    private val commonIntentsUtils: CommonIntentsUtils
) : NavigationViewModel(), IndexListener {
    /**
     * Starts on the first tab, and tabIndex is the same object under another name.
     */
    private val mutableTabIndex = MutableLiveData(0)
    private val tabIndex: MutableLiveData<Int> = mutableTabIndex

    private val mutableMatch = MutableLiveData<Match>()
    private val vacancy: LiveData<Match> = mutableMatch

    /**
     * The custom getter builds a new mapped LiveData on each access. It is true if any contact
     * type id is phone, email or WhatsApp, and a missing match or contact list gives false.
     */
    val canContactDirectly: LiveData<Boolean>
        get() = vacancy.map { match ->
            match?.contactTypes?.any {
                it.id == ContactTypes.PHONE.value || it.id == ContactTypes.EMAIL.value || it.id == ContactTypes.WHATS_APP.value
            } ?: false
        }

    // Placeholder logo showing the first two letters of the company name
    val companyLogo: LiveData<Drawable>
        get() = vacancy.map { match ->
            val nameOfCompany = match?.company?.name?.let { name ->
                if (name.length >= 2) name.substring(0, 2).uppercase(Locale.ROOT) else ""
            } ?: ""
            com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().bold()
                .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                .useFont(FontProvider.getRobotoSlabRegular()).endConfig()
                .build(nameOfCompany, ResourcesUtil.getColorResource(R.color.default_blue))
        }

    private fun showDemoAppDialog() {
        navigateToScreen(
            R.id.action_TalentDetail_to_ModalDialog, false, "modal_dialog",
            ModalDialogConfig().apply {
                setTitle(R.string.talent_detail_demo_app_dialog_title)
                setDescription(R.string.talent_detail_demo_app_dialog_description)
                setPositiveButton(R.string.talent_detail_demo_app_dialog_positive_button)
                setPositiveAction {
                    commonIntentsUtils.sendEmail(
                        ResourcesUtil.getString(R.string.general_email_address)
                    )
                }
                setNegativeButton(R.string.dialog_cancel)
            }
        )
    }

    fun getWebsiteRow(match: Match?): GenericDetailItem {
        return match?.company?.website?.let { site ->
            GenericDetailItem(
                R.string.talent_detail_company_website,
                site,
                R.drawable.ic_website
            )
        } ?: GenericDetailItem(
            R.string.talent_detail_company_website,
            "-",
            R.drawable.ic_lessons
        )
    }

    fun applyToVacancy(applyUrl: String?) {
        if (isDemoLogin()) {
            showDemoAppDialog()
        } else {
            val selectedType = ContactTypes.WEB
            val contact = Contact(
                IDName(
                    id = selectedType.value,
                    name = selectedType.name
                ),
                null
            )
            val vacancyContact = VacancyContact(
                contact = contact,
                appointmentPreference = AppointmentPreference.getTalentIDNameById(
                    AppointmentPreference.NO_PREFERENCE.value
                )
            )
            // Records a web contact with no appointment preference for the current vacancy. This
            // is skipped when no match or id is loaded, but the apply link below still opens
            // either way.
            vacancy.value?.id?.let { id ->
                talentRepository.observeVacancyContact(
                    talentRepository.getTalentHash(),
                    id,
                    vacancyContact
                )
            }
            openApplyLink(applyUrl)
        }
    }

    fun openContactMe() {
        if (isDemoLogin()) {
            showDemoAppDialog()
        } else {
            // Only navigates when a match is loaded, passing it under TALENT_MATCH.
            vacancy.value?.let {
                navigateToScreen(
                    R.id.action_TalentDetail_to_TalentContactMe, false,
                    TalentDetailFragment.TALENT_MATCH, it
                )
            }
        }
    }

    fun getTabIndex(): MutableLiveData<Int> = tabIndex

    fun getMatch(): LiveData<Match> = vacancy

    /**
     * Collects the fetch result: a success replaces the match, which the fragment's observer then
     * binds, and an error with a non-null cause posts a generic error string to pageIndexEvent.
     * Any other state is ignored.
     */
    fun loadVacancy(id: String) = viewModelScope.launch {
        talentRepository.fetchMatch(id).collect { state ->
            when {
                state.isSuccess() -> {
                    mutableMatch.value = state.getData()
                }
                state.hasError() && state.getError() != null -> {
                    pageIndexEvent.value = R.string.error_occurred
                }
            }
        }
    }

    fun openApplyLink(applyUrl: String?) {
        commonIntentsUtils.openWebsiteInCustomTab(applyUrl)
    }

    fun setMatch(match: Match) {
        this.mutableMatch.value = match
    }

    // A web contact type is only usable when the vacancy has an apply url
    fun canUseContactType(contactTypeId: Int): LiveData<Boolean> = vacancy.map { match ->
        match?.contactTypes?.any {
            val isContactAndType = (it.id == contactTypeId)
            // Example: for the web type id, a match listing web with applyUrl "" gives false,
            // while the same match with a non-empty url gives true. Other ids only need to appear
            // in the list.
            val isWebType = (contactTypeId == ContactTypes.WEB.value)
            val hasIncorrectWebSustem = isWebType && (match.applyUrl == null || match.applyUrl.isEmpty())
            isContactAndType && !hasIncorrectWebSustem
        } ?: false
    }

    override fun onIndexChanged(index: Int) {
        mutableTabIndex.value = index
    }

    /**
     * Reads a dimension resource as an int through ResourcesUtil.
     */
    fun getOverlayHeight(dimenRes: Int): Int = ResourcesUtil.getDimensionInt(dimenRes)
}
