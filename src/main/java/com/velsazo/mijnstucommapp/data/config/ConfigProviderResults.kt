/*
 * Exposes results-screen settings taken partly from the "results" config section and partly from
 * bundled resources. Color ranges, result types and tab names are computed once at construction,
 * while the result_overview_fields array is read on every call. That array maps a subtitle
 * position to a field key. getTextForListItemSubtitleOnPosition turns the key into text from a
 * Result, and isResultItemShowingProperty compares it with sort fields. Parse and date failures
 * are reported through ErrorReporter and shown as "-" instead of being thrown.
 */
package com.velsazo.mijnstucommapp.data.config

import android.graphics.Color
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.config.ConfigModule
import com.velsazo.mijnstucommapp.models.results.Result
import app.results.overview.ResultsSortField
import app.results.ResultColorRange
import app.util.StringUtils
import app.util.DateTimeStringUtils
import app.util.ErrorReporter
import app.util.ResourcesUtil
import app.util.GeneralUtilsKt.getResourceId

class ConfigProviderResults : BaseConfigProvider() {

    /**
     * Declared before the init block, so Kotlin fills it first; it is parsed once from the
     * result_color_ranges_map array.
     */
    private val resultColorRanges: ArrayList<ResultColorRange> = getResultColorRangesFromConfig()
    private val tabNames: List<String>
    private val resultTypes: List<String>

    /********************************* public methods *********************************/
    init {
        // Only submodules with attributes contribute a type, so this list can be shorter than
        // tabNames; a missing "type" key becomes the string "null" through toString.
        resultTypes = module.modules().filter { it.attributes().isNotEmpty() }.map { resultType ->
            resultType.attributes()["type"].toString()
        }

        // Resolved once, with a fallback to R.string.unknown. getLocalizedTabNames, by contrast,
        // resolves on every call and has no such fallback.
        tabNames = module.modules().map { getTabNameForResourceString("module_${it.name()}") }
    }

    override fun moduleName(): String {
        return "results"
    }

    fun getLocalizedTabNames(): List<String> {
        return module.modules().map {
            ResourcesUtil.getString(ResourcesUtil.getStringIdentifier("module_${it.name()}"))
        }
    }

    fun getMarkColor(mark: String): Int {
        // The first matching range wins, so the order of the config array matters. getSortOrder
        // returns the parsed color stored through setSortOrder at load time, and with no match the
        // default color is used.
        val colorRange = resultColorRanges.firstOrNull { it.matches(mark) }
        return colorRange?.getSortOrder() ?: ResultColorRange.INSTANCE.getDefaultColor()
    }

    fun getStringForShowingMutationDate(inputDate: String?): String {
        // Null and empty input both show "-" without attempting a conversion.
        if (inputDate.isNullOrEmpty()) return "-"

        return try {
            // Any conversion exception is reported and shown as "-", so a bad date never breaks
            // the list item.
            DateTimeStringUtils.convertTimestamp(inputDate, "dd-MM-yyyy")
        } catch (e: Exception) {
            val errorMessage: String =
                baseConfigTag + "_getTextForListItemSubtitleOnPosition: Could not convert result mutation date (" + inputDate + ") to date string"
            ErrorReporter.recordException(
                errorMessage,
                IllegalStateException(errorMessage)
            )
            "-"
        }
    }

    fun getTextForListItemSubtitleOnPosition(
        position: Int,
        result: Result
    ): String {
        // A position beyond the configured array returns "", while a known key with a missing
        // value returns "-". For example, with fields [course_code, mark], position 1 shows the
        // mark and position 2 gives "".
        val key = getListItemDisplayedFieldForPosition(position) ?: return ""
        return when (key) {
            "test_type" -> StringUtils.valueOrDefault(result.getType(), "-")
            "course_code" -> StringUtils.valueOrDefault(result.getCourseCode(), "-")
            "mark" -> StringUtils.valueOrDefault(result.getMark(), "-")
            "test" -> StringUtils.valueOrDefault(result.getTest(), "-")
            "long_name" -> StringUtils.valueOrDefault(result.getLongName(), "-")
            "short_name" -> StringUtils.valueOrDefault(result.getShortName(), "-")
            "mutation_date" -> getStringForShowingMutationDate(result.getMutationDate())
            else -> {
                // An unknown key from the config is reported each time it is rendered and is shown
                // as "-".
                val error =
                    baseConfigTag + "_getTextForListItemSubtitleOnPosition: Unexpected key from config for field to display: $key"
                ErrorReporter.recordException(
                    error,
                    IllegalStateException(error)
                )
                "-"
            }
        }
    }

    /**
     * Checks if a specific property is displayed in the result item
     */
    fun isResultItemShowingProperty(property: ResultsSortField): Boolean {
        // Maps each sort field to its key in result_overview_fields. This when has no else, so any
        // new ResultsSortField value will not compile until it is mapped here.
        val key = when (property) {
            ResultsSortField.SHORT_NAME -> "short_name"
            ResultsSortField.COURSE_CODE -> "course_code"
            ResultsSortField.TYPE -> "test_type"
            ResultsSortField.MUTATION_DATE -> "mutation_date"
        }

        // Only the two subtitle positions are checked; a field shown at any other position does
        // not count.
        val subtitle1Key = getListItemDisplayedFieldForPosition(ResultInfoType.SUBTITLE_1.arrayIndex)
        val subtitle2Key = getListItemDisplayedFieldForPosition(ResultInfoType.SUBTITLE_2.arrayIndex)

        return subtitle1Key == key || subtitle2Key == key
    }

    fun getNumberOfDecimalsInEuropeanCredits(): Int {
        return ResourcesUtil.getIntegerResource(R.integer.results_european_credits_number_of_decimals)
    }

    fun getNumberOfDecimalsInResults(): Int {
        return ResourcesUtil.getIntegerResource(R.integer.results_rounded_number_of_decimals)
    }

    fun getNumberOfDecimalsInWeight(): Int {
        return ResourcesUtil.getIntegerResource(R.integer.results_weight_number_of_decimals)
    }

    val requestedDetailScreenFields: List<String>
        get() {
            // Field keys for the detail screen come straight from the result_fields resource,
            // rebuilt as a new list on each access.
            val fields = ResourcesUtil.getStringArray(R.array.result_fields)
            return listOf(*fields)
        }

    fun getResultTypes(): List<String> = resultTypes

    fun getStringForResultInfoType(result: Result, infoType: ResultInfoType): String {
        return getTextForListItemSubtitleOnPosition(infoType.arrayIndex, result) ?: ""
    }

    fun getTabNames(): List<String> = tabNames

    fun hasTextForListItemSubtitleOnPosition(position: Int): Boolean {
        // True whenever the overview array has an entry at this position, even if
        // getTextForListItemSubtitleOnPosition does not know that key.
        return getListItemDisplayedFieldForPosition(position) != null
    }

    fun shouldShowLecturersCard(): Boolean {
        return getBooleanWithVisibilityCheck("show_lecturers", true)
    }

    fun shouldShowMonthHeaders(): Boolean {
        return getBooleanWithVisibilityCheck("show_month_headers", true)
    }

    /********************************* private methods *********************************/

    private fun getListItemDisplayedFieldForPosition(position: Int): String? {
        // Read from resources on every call; a position at or past the array size gives null,
        // which callers treat as no field.
        val resultListItemDisplayedTextFields = ResourcesUtil.getStringArray(R.array.result_overview_fields)
        return if (resultListItemDisplayedTextFields.size > position) {
            resultListItemDisplayedTextFields[position]
        } else {
            null
        }
    }

    private fun getResultColorRangesFromConfig(): ArrayList<ResultColorRange> {
        val list = ArrayList<ResultColorRange>()
        val ranges: Array<String> = getResultColorRangesStringFromConfig()
        try {
            for (range in ranges) {
                // Each entry has three |-separated parts: number range, comma-separated valid
                // results and color. The limit of 3 leaves any further | in the color part. For
                // example, "a|b,c|#00AA00" gives range "a", results [b, c] and the parsed color.
                val splitString = range.split(Regex("\\|"), 3).toTypedArray()
                val numberRangeString = splitString[0]
                val validResultsString = splitString[1]
                val color = splitString[2]
                val validResults = validResultsString.split(Regex(","))
                val colorRange = ResultColorRange()
                colorRange.setSortOrder(Color.parseColor(color))
                colorRange.setNumberRange(numberRangeString)
                colorRange.setValidResults(validResults.toTypedArray())
                list.add(colorRange)
            }
        } catch (e: Exception) {
            // The try wraps the whole loop, so the first malformed entry (too few parts or an
            // unparsable color) stops parsing. Ranges added before it are kept and later ones are
            // dropped.
            ErrorReporter.recordException(
                baseConfigTag + "_getResultColorRangesFromConfig: Unable to parse string from config.xml into ResultColorRange list. Inspection required!!" + "resultColorRangesStringFromConfig=" + ranges,
                Throwable(e)
            )
        }
        return list
    }

    private fun getResultColorRangesStringFromConfig(): Array<String> {
        return ResourcesUtil.getStringArray(R.array.result_color_ranges_map)
    }

    private fun getTabNameForResourceString(resourceName: String?): String {
        // Null or empty names, and names with no matching string resource (id 0), both show
        // R.string.unknown.
        if (resourceName.isNullOrEmpty()) return ResourcesUtil.getString(R.string.unknown)

        val resourceId = getResourceId(resourceName, R.string::class.java)
        return if (resourceId != 0) {
            ResourcesUtil.getString(resourceId)
        } else {
            ResourcesUtil.getString(R.string.unknown)
        }
    }

}
