/*
 * Returns empty text while ApplicationHolder.application is null.
 */
package unnamed

import androidx.annotation.StringRes

/** The application's strings. */
object StringResources {
    @JvmStatic
    fun getString(@StringRes id: Int): String = ApplicationHolder.application?.getString(id) ?: ""
}
