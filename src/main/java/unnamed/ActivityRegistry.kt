/*
 * A plain ArrayList shared as a static field; nothing here changes it.
 */
package unnamed

import android.app.Activity

/** The home activities alive in this process (added on create, removed on destroy). */
object ActivityRegistry {
    @JvmField
    val activities: MutableList<Activity> = ArrayList()
}
