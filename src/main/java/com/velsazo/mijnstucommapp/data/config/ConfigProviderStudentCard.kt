/*
 * Decides which student card fields and tabs to show, mostly from boolean flags in the
 * "person_identification" module. The tab list comes from getStudentCardTabsThatNeedToBeShown,
 * which walks the StudentCardPageType values in declaration order. The tab index, count and lookup
 * methods all rebuild that list on each call, so they agree with one another as long as the config
 * does not change between calls. The list always holds at least one tab.
 */
package com.velsazo.mijnstucommapp.data.config

import com.velsazo.fontys.R
import app.util.ResourcesUtil
import studentcard.StudentCardPageType

class ConfigProviderStudentCard : BaseConfigProvider() {

    override fun moduleName(): String {
        return "person_identification"
    }

    fun shouldShowStudentPhoto(): Boolean {
        return getBooleanWithVisibilityCheck("has_student_photo", true)
    }

    fun shouldShowBarcodeOnStudentCard(): Boolean {
        return getBooleanWithVisibilityCheck("has_barcode")
    }

    fun shouldShowStudentBirthDate(): Boolean {
        return getBooleanWithVisibilityCheck("has_birthdate", true)
    }

    fun containsPageThatUsesStudentCard(): Boolean {
        getStudentCardTabsThatNeedToBeShown().forEach { studentCardPageType ->
            if(studentCardPageType != StudentCardPageType.STUDENT_LIBRARY_CARD && getIndexOfTabType(studentCardPageType) != NO_TAB_FOUND) {
                return true
            }
        }
        return false
    }

    fun getPageTypeOfTabIndex(index: Int): StudentCardPageType {
        val tabs = getStudentCardTabsThatNeedToBeShown()
        // An index past the end, e.g. 2 when only two tabs are shown, falls back to STUDENT_CARD
        // instead of throwing.
        return if(tabs.size  > index) {
            tabs[index]
        } else {
            // fallback
            StudentCardPageType.STUDENT_CARD
        }
    }

    fun getIndexOfTabType(tabPageType: StudentCardPageType): Int {
        val tabs = getStudentCardTabsThatNeedToBeShown()
        // Stays -1 when the type is not shown; otherwise the first matching position is kept.
        var index = NO_TAB_FOUND
        for(i in tabs.indices) {
            if(tabs[i] == tabPageType) {
                index = i
                break
            }
        }
        return index
    }

    fun getStudentCardTabsThatNeedToBeShown(): MutableList<StudentCardPageType> {
        val tabList = mutableListOf<StudentCardPageType>()
        StudentCardPageType.values().forEach {
            // The library card key is read without the true second argument that every other tab
            // key gets.
            if(it.key == StudentCardPageType.STUDENT_LIBRARY_CARD.key) {
                if(getBooleanWithVisibilityCheck(it.key)) tabList.add(it)
            } else {
                if(getBooleanWithVisibilityCheck(it.key, true)) tabList.add(it)
            }
        }

        // Guarantees one tab, so getAmountOfTabs is never zero.
        if(tabList.isEmpty()) tabList.add(StudentCardPageType.STUDENT_CARD)
        return tabList
    }

    fun areTabsEnabled(): Boolean {
        // For example, a single STUDENT_CARD tab gives 1, so tabs stay disabled.
        return getAmountOfTabs() > 1
    }

    fun getAmountOfTabs(): Int {
        return getStudentCardTabsThatNeedToBeShown().size
    }

    fun getStudentCardFieldsToHideWhenEmpty(): Array<String> =
        ResourcesUtil.getStringArray(R.array.student_card_hide_when_empty)

    companion object {
        const val NO_TAB_FOUND = -1
    }
}
