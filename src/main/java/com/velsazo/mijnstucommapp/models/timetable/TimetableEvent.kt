/*
 * TimetableEvent holds one timetable entry, filled from JSON field names given by SerializedName,
 * or built through the secondary constructor, which derives HH:mm start and end times from the
 * date strings and leaves most other fields empty. The derived properties flatten the locations
 * array into display text. Equality is by id with an identity fallback, while hashCode mixes many
 * fields. Events order by their parsed start date.
 */
package com.velsazo.mijnstucommapp.models.timetable

import com.google.gson.annotations.SerializedName
import app.util.DateTimeStringUtils
import app.util.DateTimeUtil
import java.io.Serializable
import java.util.Arrays

data class TimetableEvent(
    val id: String,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    val startTime: String,
    val endTime: String,

    @SerializedName("short_name") val nameShort: String,
    @SerializedName("long_name") val nameLong: String,
    val typeName: String?,
    val activityType: String?,

    @SerializedName("student_sets") val attendees: Array<String>,

    val lecturers: Array<String> = arrayOf(),
    val locations: Array<Location>,
    val notes: String?,
    @SerializedName("lecturer_note") val lecturerNote: String?,
    val day: String,
    val description: String?,
    val status: String?,
    val statusDefinition: Array<StatusDefinition>,
    val highlighted: Boolean,
    val conferenceUrl: String?
) : Serializable, Comparable<TimetableEvent> {

    // Takes the start and end time (HH:mm) from the start and end date
    constructor(
        id: String,
        startDate: String,
        endDate: String,
        nameLong: String,
        typeName: String,
        description: String
    ) : this(
        id,

        startDate,
        endDate,

        DateTimeStringUtils.formatDateWithPattern(DateTimeUtil.parseStringToUtcDateTime(startDate), "HH:mm")!!,
        DateTimeStringUtils.formatDateWithPattern(DateTimeUtil.parseStringToUtcDateTime(endDate), "HH:mm")!!,

        "",
        nameLong,
        typeName,
        "",
        arrayOf(),
        arrayOf(),
        arrayOf(),
        "",
        "",
        "",
        description,
        null,
        arrayOf(),
        false,
        ""
    )

    /**
     * Joins the first component of each location with ", ", so two locations A and B give "A, B";
     * with no locations it gives "-".
     */
    val buildings: String
        get() {
            if (locations.isEmpty()) return "-"

            val builder = StringBuilder()

            for ((index, loc) in locations.withIndex()) {
                // Destructuring reads only the first component of Location.
                val (buildingName) = loc
                if (index >= 1) builder.append(", ")
                builder.append(buildingName)
            }

            return builder.toString()
        }

    /**
     * Lists every room of every location in one flat comma-separated list; locations that all have
     * empty rooms give "", not "-".
     */
    val locationString: String
        get() {
            if (locations.isEmpty()) return "-"

            val builder = StringBuilder()

            // apC counts the rooms appended so far, so a separator goes only between rooms,
            // including across locations.
            var apC = 0
            for ((_, rooms) in locations)
                for ((roomName) in rooms) {
                    if (apC >= 1) builder.append(", ")
                    builder.append(roomName)

                    apC++
                }

            return builder.toString()
        }

    /**
     * Any two events with the same id are equal whatever their other fields; otherwise the check
     * falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TimetableEvent && other.id == this.id)
            return true

        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(
            arrayOf(
                id,
                startDate,
                endDate,
                startTime,
                endTime,
                nameShort,
                nameLong,
                typeName,
                notes,
                day,
                description,
                status,
                statusDefinition,
                highlighted
            )
        )
        // The two arrays are hashed by content, then folded in with the usual 31 multiplier.
        result = 31 * result + attendees.contentHashCode()
        result = 31 * result + lecturers.contentHashCode()

        return result
    }

    // An event starting earlier comes first; otherwise only identical start dates compare as equal
    override fun compareTo(other: TimetableEvent): Int {
        val stc = DateTimeUtil.parseStringToUtcDateTime(this.startDate)
        // The result starts at -1, so an unparsable start date on this event always sorts it
        // first.
        var result = -1

        if (stc != null) {
            // An other start date that cannot be parsed puts the other event first.
            val otherstc = DateTimeUtil.parseStringToUtcDateTime(other.startDate)
            // Example: this starts 10:00 and the other 09:00, so this is not before the other; the
            // strings differ, giving 1.
            if (otherstc == null || !stc.isBefore(otherstc))
                result = if (this.startDate == other.startDate) 0 else 1
        }

        return result
    }
}
