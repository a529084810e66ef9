/*
 * Reads the "timetable" module flags. At construction it also locates the
 * "timetable_subscriptions" and "timetable_search" submodules and resolves search types from
 * string resources, so those values are fixed for the life of the instance. Whether the search
 * icon and the subscription feature show depends on those submodules. The first day of the week,
 * the hidden event fields, the detail fields and the wizard switch come from resources.
 */
package com.velsazo.mijnstucommapp.data.config

import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.config.EmptyModule
import com.velsazo.fontys.R.string as ResourceIds
import app.util.ResourcesUtil
import app.util.GeneralUtilsKt.getResourceId

class ConfigProviderTimetable : BaseConfigProvider() {

    /**
     * Only the first submodule with this name is used; EmptyModule is the fallback when none
     * exists.
     */
    private val timetableSubscriptionModule = module.modules().firstOrNull { it.name() == "timetable_subscriptions" } ?: EmptyModule()
    private val timetableSearchModule = module.modules().firstOrNull { it.name() == "timetable_search" } ?: EmptyModule()

    /**
     * The name of each search submodule is used as a string resource name, and the looked-up text
     * becomes the search type.
     */
    private val searchTypes: List<String> = timetableSearchModule.modules().map { ResourcesUtil.getString(getResourceId(it.name(), ResourceIds::class.java)) }
    /**
     * A second lookup uses each search type as a resource name to get its display name, so this
     * list lines up index by index with searchTypes.
     */
    private val searchTypeNames: List<String> = searchTypes.map { ResourcesUtil.getString(getResourceId(it, ResourceIds::class.java)) }

    override fun moduleName(): String = "timetable"

    fun shouldShowGoBackButton(): Boolean {
        return getBooleanWithVisibilityCheck("should_show_go_back_button", true)
    }

    fun shouldUseNewTimetableBackend(): Boolean {
        return getBooleanWithVisibilityCheck("should_use_new_timetable")
    }

    fun shouldDisplayHideScheduleFreeDaysSwitch(): Boolean {
        return getBooleanWithVisibilityCheck("should_show_toggle_empty_days", true)
    }

    fun shouldShowLecturersCard(): Boolean {
        return getBooleanWithVisibilityCheck("show_lecturers", true)
    }

    fun getSearchTypeNames(): List<String> {
        return searchTypeNames
    }

    fun getSearchTypes(): List<String> {
        return searchTypes
    }

    fun getCalendarFirstDayOfWeek(): Int = ResourcesUtil.getIntegerResource(R.integer.first_week_day)

    fun getHideWhenEmptyList(): Array<String> = ResourcesUtil.getStringArray(R.array.event_hide_when_empty)

    fun getRequestedDetailScreenFields(): List<String> = listOf(*ResourcesUtil.getStringArray(R.array.event_fields))

    fun shouldShowTimetableSubscriptionWizard(): Boolean = ResourcesUtil.getBooleanResource(R.bool.timetable_wizard_active)

    /**
     * This and the next check use isEmpty on the found submodule, or on the EmptyModule fallback
     * when it is absent.
     */
    fun shouldShowSearchTimetableIcon(): Boolean = !timetableSearchModule.isEmpty()

    fun hasModuleTimetableSubscription(): Boolean = !timetableSubscriptionModule.isEmpty()
}
