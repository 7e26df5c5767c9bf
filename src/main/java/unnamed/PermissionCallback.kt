/*
 * A function object that takes the granted flag, so it can be passed wherever a (Boolean) -> Unit
 * callback is expected.
 */
package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * A permission's answer. A refusal on a later request, when the system no longer explains it (it
 * stopped asking and answered by itself), runs onRefused; the first refusal is left at that.
 */
class PermissionCallback(
    private val firstRequest: Boolean,
    private val activity: Activity,
    private val permissions: Array<String>,
    private val onRefused: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // All three must hold: the request was denied, it was not a first request, and none of the
        // permissions asks for a rationale. A single permission that still does skips onRefused.
        if (!granted && !firstRequest && permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            onRefused()
        }
    }
}
