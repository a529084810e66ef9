/*
 * Holds job search state: free-text query, optional location with radius and unit, slider and
 * multi-select selections, and their filter categories. Since copy() is shallow, copies share the
 * same mutable option lists.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter

import com.google.android.gms.maps.model.LatLng
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.DistanceUnit

import kotlin.random.Random

data class JobQueryFilters(
    val sliderFilterOptions: MutableList<SliderFilterOption> = arrayListOf(),
    val multiSelectFilterOption: MutableList<MultiSelectFilterOption> = arrayListOf(),
    val query: String = "",
    val locationLatLng: LatLng? = null,
    val locationName: String? = null,
    val radius: Int = 0,
    val radiusDistanceUnit: DistanceUnit = DistanceUnit.KILOMETER,
    val jobFilterCategories: List<VacancyFilterCategory> = emptyList()
) {
    /**
     * Leaves out locationLatLng and jobFilterCategories, and ends each line with a space and a
     * newline.
     */
    override fun toString(): String {
        return "Query: $query \n" +
                "location: $locationName \n" +
                "radius: $radius radiusDistanceUnit:$radiusDistanceUnit \n" +
                "sliderFilterOptions: $sliderFilterOptions \n" +
                "multiSelectFilterOption: $multiSelectFilterOption \n"
    }

    // Compares by hash code only; with the random hash code below, two instances are practically never equal.
    override fun equals(other: Any?): Boolean {
        return hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        return Random.nextInt()
    }
}
