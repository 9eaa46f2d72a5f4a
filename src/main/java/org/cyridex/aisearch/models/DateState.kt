/*
 * Represents a date that is either unavailable or known as a local date, time and zone, which can
 * be turned into a Calendar.
 */
package org.cyridex.aisearch.models

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

sealed class DateState {
    data object Unavailable : DateState()

    data class AvailableDate(
        val date: LocalDate,
        val time: LocalTime,
        val zone: ZoneId,
    ) : DateState() {
        fun convertToCalendar(): Calendar {
            val instant = time.atDate(date).atZone(zone).toInstant()
            // The Calendar uses the default zone, so its fields may differ from the stored zone
            // even though the instant is the same.
            return Calendar.getInstance().apply { time = Date.from(instant) }
        }
    }
}
