/*
 * Supplies the session's userId2 while logged in, otherwise 0.
 */
package com.elvilia.tutor.launch

import unnamed.UserSessionManager

object InitNewFrogSdkUserId : () -> Int {
    override fun invoke(): Int {
        return if (UserSessionManager.getInstance().isLoggedIn) UserSessionManager.getInstance().userId2 else 0
    }
}
