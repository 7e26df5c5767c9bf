package com.elvilia.tutor.login.network.interceptor

import unnamed.AnalyticsTracker
import unnamed.PassportApi
import unnamed.writeLoginExpiredFlag

/**
 * The expiry dialog's button: clears the expired mark and logs the user out (back to login).
 */
internal class LogoutWhen401Lambda(private val authInterceptors: AuthInterceptors) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackEvent("/click/epoch/expiredpopupclicklogin", 14025L)

        // Holds the monitor of authInterceptors while clearing the flag, so the write serializes
        // with any block locked on that instance.
        synchronized(authInterceptors) {
            writeLoginExpiredFlag(false)
        }
        PassportApi.instance.logout()
    }
}
