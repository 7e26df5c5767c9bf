/*
 * Any emitted login state, even false or null, triggers navigateToHomeFeed(0) and then finishes
 * the activity.
 */
package com.elvilia.tutor.login.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.navigateToHomeFeed

/**
 * class: to observer the login state changed.
 */
class LoginStateObserver(private val activity: LoginActivity) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        // Tied to the activity lifecycle, so it is cancelled if the activity is destroyed first.
        activity.lifecycleScope.launch {
            activity.navigateToHomeFeed(0)
            activity.finish()
        }
    }
}
