/*
 * The id starts at 0 and is only changed through its setter.
 */
package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvilia.tutor.commondata.account.UserConst

/** The id of the user who logged in last (set at login); a new id is announced (USER_CHANGED). */
object UserIdentity {
    @JvmStatic
    var userId = 0
        set(value) {
            // An equal value returns early, so setting the same id again, or setting 0 first,
            // sends nothing.
            if (field == value) return
            field = value
            // Sent after the field is written, so receivers that read userId see the new id.
            LocalBroadcastManager.getInstance(AppUtils.getAppContext()).sendBroadcast(Intent(UserConst.USER_CHANGED))
        }
}
