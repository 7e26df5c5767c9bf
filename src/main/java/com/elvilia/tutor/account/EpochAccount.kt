/*
 * Holds process-wide login state in one instance, created lazily under a lock on first access,
 * whose volatile fields can be read and written across threads.
 */
package com.elvilia.tutor.account

import com.elvilia.tutor.commondata.account.User
import kotlin.LazyThreadSafetyMode

class EpochAccount {
    @JvmField
    @Volatile
    var loggedIn: Boolean = false
    @JvmField
    @Volatile
    var currentUser: User? = null

    companion object {
        @JvmField
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EpochAccount()
        }

        @JvmStatic
        val instance: EpochAccount
            get() = instanceLazy.value
    }
}
