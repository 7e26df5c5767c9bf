/*
 * Builds a label from the default time zone's name and its current offset, and formats that offset
 * with a GMT or UTC prefix.
 */
package com.elvilia.tutor.common.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import unnamed.TimeZoneTable

object TimeZoneUtils {
    enum class TimeZonePrefix(val prefix: String) {
        GMT("GMT"),
        UTC("UTC"),
    }

    val timeZoneLabel: String
        get() = buildString {
            val zoneId = TimeZone.getDefault().id
            // The name is element 1 of the second item in the table row whose first item equals
            // the zone ID. A missing row, a failed cast or an exception gives an empty name.
            append(runCatching {
                TimeZoneTable.contents.find {
                    it[0] == zoneId
                }?.let {
                    (it[1] as Array<String>)[1]
                } ?: ""
            }.getOrDefault(""))
            append(" (${formatOffsetPrefix(TimeZonePrefix.UTC)})")
        }

    /**
     * With the UTC prefix, an offset of +05:30 gives "UTC+05:30", and a zero offset, printed as
     * "Z", gives "UTC+00:00". %6s left-pads shorter text to six characters.
     */
    fun formatOffsetPrefix(timeZonePrefix: TimeZonePrefix): String = ZoneId.systemDefault().let { zoneId ->
        LocalDateTime.now().atZone(zoneId).let { zoneOffset ->
            zoneOffset.offset.toString().let {
                if (it == "Z") "+00:00"
                else it
            }
        }.let { "${timeZonePrefix.prefix}%6s".format(it) }
    }
}
