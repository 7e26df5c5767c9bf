/*
 * A Runnable that replaces the home activity's intent only when the new one is non-null, so later
 * getIntent calls see its extras.
 */
package unnamed

import android.content.Intent
import com.elvilia.tutor.home.HomeActivity

/** Makes a new intent the home activity's current one (kind 0, the only kind). */
class HandleIntentRunnable(private val intent: Intent?, private val activity: HomeActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (intent != null) activity.intent = intent
    }
}
