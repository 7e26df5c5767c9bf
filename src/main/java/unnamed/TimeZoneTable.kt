/*
 * Built once, on first use of the object, from the English DateFormatSymbols.
 */
package unnamed

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Time zone names by zone id, as the JDK's zone name tables hold them: each row is the id, then
 * its names (long standard, short standard, long daylight, short daylight), in English.
 */
object TimeZoneTable {
    /**
     * Each row becomes two cells: the id, then an array of the remaining names taken from index 1
     * on.
     */
    @JvmField
    val contents: Array<Array<Any>> = DateFormatSymbols.getInstance(Locale.ENGLISH).zoneStrings
        .map { arrayOf<Any>(it[0], it.copyOfRange(1, it.size)) }.toTypedArray()
}
