/*
 * Stores the fetched profile in the UserSessionManager singleton before reporting success, so the
 * login callback already finds it there. A failure passes on only the throwable's message, which
 * may be null.
 */
package unnamed

import com.elvilia.tutor.commondata.account.Profile
import com.elvilia.tutor.login.viewmodel.LoginCallback

/** The profile step after login: stores the profile, then the login form hears the outcome. */
class LoginProfileCallback(private val callback: LoginCallback?) : BaseProfileCallback<Profile>() {
    override fun onSuccess(data: Profile?) {
        UserSessionManager.getInstance().setProfile(data)
        callback?.onSuccess()
    }

    override fun onFailure(e: Throwable?) {
        callback?.onFailure(e?.message)
    }
}
