@file:JvmName("JobQueryFiltersKt")

package com.velsazo.mijnstucommapp.models.jobs.filter

import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.DistanceRange
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.Filter
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.IntegerRange
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.VacancyQuery

import app.util.AppLogger

import extensions.toggle

/**
 * Returns the title associated with the given `filterName` from the provided `filters`.
 *
 * This function iterates through the job filter categories and their associated filters to find
 * a filter with a name that matches the provided `filterName`. If a matching filter is found,
 * its title is returned. If no matching filter is found and the job filter categories are not
 * empty, an error is logged together with an `IllegalStateException`.
 *
 * @param filterName The name of the filter whose title is to be retrieved.
 * @return The title of the filter if found, otherwise `null`.
 */
private fun JobQueryFilters.getFilterTitleFromFilterName(filterName: String): String? {
    jobFilterCategories.forEach {
        it.filters.forEach { filter ->
            if (filter.name == filterName) {
                return filter.title
            }
        }
    }

    // An empty category list means categories are not loaded yet, so a miss is silent then;
    // otherwise a miss is logged as an error.
    if (jobFilterCategories.isNotEmpty()) {
        val message = "Unable to filter title from filter name: $filterName. " +
                "This should never happen. Inspection required!"
        AppLogger.shared.logError(
            message,
            IllegalStateException(message)
        )
    }

    return null
}

/**
 * Returns the selected options IDs from the multi-select filters for the given `filterName`.
 *
 * This function first retrieves the title associated with the provided `filterName` using the
 * `getFilterTitleFromFilterName` function. Then, it iterates through the multi-select filter options
 * to find a filter with a section title that matches the retrieved title. If a matching filter is found,
 * the selected options IDs are returned as a List<Int>. If no matching filter is found, `null` is returned.
 *
 * @param filterName The name of the filter whose selected options IDs are to be fetched.
 * @return The selected options IDs as List<Int> if found, otherwise `null`.
 */
private fun JobQueryFilters.getIDsFromMultiSelectOptions(filterName: String): List<Int>? {
    // If the title lookup yields null, no section title can match a non-null title, so the result
    // is null.
    val filterTitle = getFilterTitleFromFilterName(filterName)
    multiSelectFilterOption.forEach { filterOption ->
        if (filterOption.sectionTitle == filterTitle) {
            return filterOption.selectedOptions
        }
    }

    return null
}

/**
 * Returns the slider values from the slider filter options for the given `filterName`.
 *
 * This function first retrieves the title associated with the provided `filterName` using the
 * `getFilterTitleFromFilterName` function. Then, it iterates through the slider filter options
 * to find a filter with a section title that matches the retrieved title. If a matching filter is found,
 * the slider values as IntegerRange are returned. If no matching filter is found, `null` is returned.
 *
 * @param filterName The name of the filter whose slider values are to be fetched.
 * @return The slider values as IntegerRange if found, otherwise `null`.
 */
private fun JobQueryFilters.getSliderValuesFromSliderOption(filterName: String): IntegerRange? {
    // Slider bounds are already stored as Int, so the range carries the truncated values.
    val filterTitle = getFilterTitleFromFilterName(filterName)
    sliderFilterOptions.forEach { filterOption ->
        if (filterOption.sectionTitle == filterTitle) {
            return IntegerRange(filterOption.minValue, filterOption.maxValue)
        }
    }

    return null
}

/**
 * Converts the filters to a Filter object for the vacancy query.
 */
private fun JobQueryFilters.toFilter(): Filter {
    // These keys must match filter names from the categories; an unmatched key yields null and
    // leaves that criterion out of the request.
    val jobTypes = getIDsFromMultiSelectOptions("job_type")
    val workField = getIDsFromMultiSelectOptions("work_field")
    val educationField = getIDsFromMultiSelectOptions("education_field")
    val educationLevel = getIDsFromMultiSelectOptions("education_level")
    val educationDegree = getIDsFromMultiSelectOptions("education_degree")
    val academicYear = getIDsFromMultiSelectOptions("school_year")
    val hoursPerWeek = getSliderValuesFromSliderOption("hours_per_week")

    // distance
    val distanceRange = locationLatLng?.let { latLng ->
        DistanceRange(
            radius = radius,
            latitude = latLng.latitude,
            longitude = latLng.longitude
        )
    }

    // Distance is only sent when a location is set; the radius unit is not forwarded, so the
    // radius is sent as a bare number.
    return Filter(
        jobTypeIDs = jobTypes,
        distance = distanceRange,
        studyYear = academicYear,
        workFieldIDs = workField,
        educationFieldIDs = educationField,
        educationLevelIDs = educationLevel,
        educationDegreeIDs = educationDegree,
        hoursPerWeek = hoursPerWeek
    )
}

/**
 * Converts the filters to a VacancyQuery object.
 */
fun JobQueryFilters.toVacancyQuery(): VacancyQuery {
    return VacancyQuery(
        filter = toFilter(),
        keyword = query
    )
}

fun JobQueryFilters.updateMultiSelectFilterOptions(
    sectionTitle: String,
    optionId: Int
): JobQueryFilters {
    val index = multiSelectFilterOption.indexOfFirst { it.sectionTitle == sectionTitle }
    if (index != -1) {
        // The copy is shallow, so toggling its selected options also changes the list shared with
        // the original entry.
        val existing = multiSelectFilterOption[index].copy()
        // Toggling adds the id when absent and removes it when present, so a second tap deselects.
        existing.selectedOptions.toggle(optionId)
        multiSelectFilterOption[index] = existing
    } else {
        // First selection in a section creates its entry with a mutable list so later toggles can
        // change it in place.
        multiSelectFilterOption.add(
            MultiSelectFilterOption(
                sectionTitle = sectionTitle,
                selectedOptions = listOf(optionId).toMutableList()
            )
        )
    }

    // The receiver's list is mutated in place and the same list instance is handed to the copy, so
    // both objects share it.
    return copy(multiSelectFilterOption = multiSelectFilterOption)
}

fun JobQueryFilters.updateSliderFilterOptions(
    sectionTitle: String,
    minValue: Float,
    maxValue: Float
): JobQueryFilters {
    val index = sliderFilterOptions.indexOfFirst { it.sectionTitle == sectionTitle }
    if (index != -1) {
        // Float values are truncated toward zero, so 4.9 becomes 4 for either bound.
        sliderFilterOptions[index] = SliderFilterOption(
            sectionTitle = sectionTitle,
            minValue = minValue.toInt(),
            maxValue = maxValue.toInt()
        )
    } else {
        sliderFilterOptions.add(
            SliderFilterOption(
                sectionTitle = sectionTitle,
                minValue = minValue.toInt(),
                maxValue = maxValue.toInt()
            )
        )
    }

    // As with multi-select updates, the returned copy shares the mutated slider list with the
    // receiver.
    return copy(sliderFilterOptions = sliderFilterOptions)
}
