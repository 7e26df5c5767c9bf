/*
 * Records a login-expired flag in MMKV through one shared handler. The flag persists across
 * restarts until false is written.
 */
package unnamed

import com.tencent.mmkv.MMKV

/** Marks the session as expired (a 401 while in use) until the user answers the expiry dialog. */
class ExpiredSessionHandler {
    fun handleExpired() = writeLoginExpiredFlag(true)

    companion object {
        private val instance = ExpiredSessionHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Stores whether the login has expired, in MMKV under "login.expired". */
fun writeLoginExpiredFlag(expired: Boolean) {
    MMKV.defaultMMKV().encode("login.expired", expired)
}
