/*
 * Describes one enrollment step with text fields and a status that Gson maps from the JSON strings
 * "0" to "3".
 */
package com.velsazo.mijnstucommapp.models.registration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnrollmentProgressItem(

    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    val actionText: String? = "",
    val externalUrl: String? = "",
    @SerializedName(
        value = "status"
    )
    private val _status: Status? = null

) : Serializable {
    /**
     * Reads as UNKNOWN when the parsed status is null, so callers never see null.
     */
    val status get() = _status ?: Status.UNKNOWN

    /**
     * Gson matches each constant by its SerializedName string, not by its ordinal.
     */
    enum class Status {
        @SerializedName("0")
        UNKNOWN,

        @SerializedName("1")
        ACTION_REQUIRED,

        @SerializedName("2")
        PENDING,

        @SerializedName("3")
        COMPLETED
    }
}
