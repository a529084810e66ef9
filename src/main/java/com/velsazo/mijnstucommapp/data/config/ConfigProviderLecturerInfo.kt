package com.velsazo.mijnstucommapp.data.config

import app.ui.adapter.OverviewTab as LecturerInfoTab
import app.util.ResourcesUtil
import com.velsazo.fontys.R

/**
 * A class which reads information from [ConfigHandler] regarding the Lecturer Information service.
 */
class ConfigProviderLecturerInfo : BaseConfigProvider() {

    /**
     * This function returns `true` whether a lecturer abbreviation should be shown.
     * Otherwise, `false` is returned.
     */
    fun shouldShowLecturerAbbreviation(): Boolean =
        getBooleanWithVisibilityCheck(key = "showAbbreviation")

    /**
     * This function returns `true` whether a lecturer faculty should be shown.
     * Otherwise, `false` is returned.
     */
    fun shouldShowLecturerFaculty(): Boolean =
        getBooleanWithVisibilityCheck(key = "showFaculty")

    /**
     * This function returns `true` if images of the lecturers should be shown; `false` otherwise.
     */
    fun shouldLecturerImagesBeShown(): Boolean =
        ResourcesUtil.getBooleanResource(R.bool.lecturer_info_show_image)

    /**
     * This function returns the title which should be used for the lecturers.
     */
    fun getLecturerTitle(): String =
        if (onlyHasAbsentTab()) {
            // The absent-lecturers title is used only when ABSENT is the single active tab.
            ResourcesUtil.getString(R.string.fragment_title_lecturers_info_absent)
        } else {
            ResourcesUtil.getString(R.string.fragment_title_lecturers_info_general)
        }

    private fun showAbsentLecturersTab(): Boolean =
        getBooleanWithVisibilityCheck(key = "has_absent_lecturers")

    private fun showAllLecturersTab(): Boolean =
        getBooleanWithVisibilityCheck(key = "has_all_lecturers")

    /**
     * The module name differs from the class name; the config stores this data under
     * "staffmembers".
     */
    override fun moduleName(): String =
        "staffmembers"

    // Tabs
    fun areTabsEnabled(): Boolean =
        getActiveTabs().size > 1

    /**
     * Throws if position is outside the active tab list, whose size is 1 or 2.
     */
    fun getSelectedLecturerTab(position: Int): LecturerInfoTab =
        getActiveTabs()[position]

    /**
     * This function returns the tabs that should be shown. The result depends on the external config.
     */
    fun getActiveTabs(): List<LecturerInfoTab> =
        mutableListOf<LecturerInfoTab>().apply {
            // Add tabs when the items should be shown
            if (showAllLecturersTab()) {
                // INFO is added before ABSENT, so position 0 is INFO whenever both are enabled.
                add(LecturerInfoTab.INFO)
            }
            if (showAbsentLecturersTab()) {
                add(LecturerInfoTab.ABSENT)
            }
            // Always have an active tab
            if (isEmpty()) {
                // With neither flag set, INFO is still shown, so the list is never empty.
                add(LecturerInfoTab.INFO)
            }
        }

    private fun onlyHasAbsentTab() =
        getActiveTabs().let { it.size == 1 && it[0] == LecturerInfoTab.ABSENT }

    companion object {
        const val MAX_ABBREVIATION_SIZE: Int = 3
    }
}
