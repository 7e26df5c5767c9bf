/*
 * Logs the user out in a fixed order: the account fields, stored user, profile and cookies are
 * cleared first, then listeners are told, and then the login route opens.
 */
package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvilia.tutor.account.EpochAccount
import com.elvilia.tutor.router.EpochRouter

/** The session of the logged-in user; logout ends it and opens the login screen. */
class PassportApi {
    fun logout() {
        // The stored user, profile and session cookies go; loggedIn stays true so the user is not
        // read back from storage.
        EpochAccount.instance.currentUser = null
        EpochAccount.instance.loggedIn = true
        PreferenceReader.remove(StorageHolder.getInstance().prefTable, "login.user")
        UserSessionManager.getInstance().setProfile(null)
        PersistentCookieStore.getInstance().removeAll()
        // The broadcast is sent after every store is cleared, so receivers of user_login_logout
        // already find no user.
        LocalBroadcastManager.getInstance(AppUtils.getAppContext()).sendBroadcast(Intent("user_login_logout"))
        val login = EpochRouter.getPostcard("/login/login")
        // NEW_TASK lets the app context start an activity, and CLEAR_TASK removes the screens
        // behind login.
        login.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        login.navigate(AppUtils.getAppContext())
    }

    companion object {
        @JvmStatic
        val instance = PassportApi()
    }
}
