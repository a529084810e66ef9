/*
 * Holds a named enrollment progress and its items, which Gson fills from the JSON key "items". It
 * derives summary views from each item's status: a count of the completed items, and a dashboard
 * list limited to one status group.
 */
package com.velsazo.mijnstucommapp.models.registration

import com.google.gson.annotations.SerializedName
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem.Status.ACTION_REQUIRED
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem.Status.COMPLETED
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem.Status.PENDING
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem.Status.UNKNOWN
import java.io.Serializable

data class EnrollmentProgress(

    val id: String? = null,
    val name: String? = null,
    @SerializedName("items")
    val enrollmentProgressItems: MutableList<EnrollmentProgressItem> = mutableListOf()

) : Serializable {
    /**
     * An empty list gives 0; for example, statuses [COMPLETED, PENDING, COMPLETED] give 2.
     */
    fun getAmountItemsCompleted(): Int =
        enrollmentProgressItems.count { it.status == COMPLETED }

    // Shows the items of the most urgent status present: action required, then pending, then unknown
    fun getDashboardEnrollmentProgressItems(): List<EnrollmentProgressItem> = when {
        // For example, [PENDING, ACTION_REQUIRED, COMPLETED] returns only the ACTION_REQUIRED
        // item, and a list with only COMPLETED items returns an empty list.
        enrollmentProgressItems.any { it.status == ACTION_REQUIRED } ->
            enrollmentProgressItems.filter { it.status == ACTION_REQUIRED }
        enrollmentProgressItems.any { it.status == PENDING } ->
            enrollmentProgressItems.filter { it.status == PENDING }
        // Items whose status was missing also match here, because status falls back to UNKNOWN.
        enrollmentProgressItems.any { it.status == UNKNOWN } ->
            enrollmentProgressItems.filter { it.status == UNKNOWN }
        else -> emptyList()
    }
}
