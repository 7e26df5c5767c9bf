/*
 * Implemented by activities; each call passes the activity that receives it.
 */
package unnamed

import android.app.Activity

/** Told when the app comes to the foreground or goes to the background. */
interface ForegroundCallback {
    fun onForeGround(activity: Activity)

    fun onBackground(activity: Activity)
}
