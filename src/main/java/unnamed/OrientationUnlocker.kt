/*
 * When the activity is created, it asks isTranslucentActivity about the host activity and its
 * requested orientation. If the answer is true, it reaches Activity's private mActivityInfo field
 * by reflection and sets screenOrientation to SCREEN_ORIENTATION_UNSPECIFIED.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

class OrientationUnlocker : ActionResult() {

    override fun onCreate(bundle: Bundle?) {
        val activity = getHostActivity()
        val orientationChecker = isTranslucentActivity(activity, activity.requestedOrientation)

        if (orientationChecker) {
            try {
                val field = Activity::class.java.getDeclaredField("mActivityInfo")
                field.isAccessible = true
                val activityInfo = field.get(activity) as ActivityInfo
                activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                field.isAccessible = false
            } catch (e: Throwable) {
                // Reflection failures are ignored; the orientation simply stays as it is.
            }
        }
    }

}
