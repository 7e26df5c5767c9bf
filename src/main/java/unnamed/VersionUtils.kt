/*
 * compareVersion does the work; compareVersions only supplies the installed app's version name as
 * the second operand.
 */
package unnamed

import android.content.Context

/** Compares dotted version names ("1.12.1") part by part as numbers; a missing part counts as 0. */
object VersionUtils {
    /**
     * Below 0 when v1 is older than v2, 0 when equal, above 0 when newer. A null or empty name is
     * the oldest. With strict, a part that is not a number throws; otherwise it counts as 0.
     */
    @JvmStatic
    fun compareVersion(v1: String?, v2: String?, strict: Boolean): Int {
        // When either side is null or empty, the Booleans compare with false below true: (null,
        // "1.0") gives -1, ("1.0", "") gives 1, and (null, "") gives 0.
        if (v1.isNullOrEmpty() || v2.isNullOrEmpty()) return (!v1.isNullOrEmpty()).compareTo(!v2.isNullOrEmpty())
        val a = v1.split('.')
        val b = v2.split('.')
        // Walks the longer list. For "1.12" against "1.2.1", 1 equals 1, then 12 > 2 returns a
        // positive value; "1.0" against "1" pads with 0 and returns 0.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = part(a.getOrNull(i), strict)
            val y = part(b.getOrNull(i), strict)
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** version compared with the installed app's version name. */
    @JvmStatic
    fun compareVersions(context: Context, version: String?, strict: Boolean): Int =
        compareVersion(version, context.packageManager.getPackageInfo(context.packageName, 0).versionName, strict)

    /**
     * Each part is trimmed. In strict mode a non-numeric part, or one that overflows Long, throws
     * NumberFormatException; otherwise it becomes 0, so "1.beta" equals "1.0".
     */
    private fun part(s: String?, strict: Boolean): Long =
        if (s == null) 0L else if (strict) s.trim().toLong() else s.trim().toLongOrNull() ?: 0L
}
