/*
 * Shows a one-button alert that explains receiving trial bookings. The message and the button
 * label come from the fragment's string resources, and the call needs the fragment attached, since
 * requireActivity throws otherwise. It changes no state.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Trial Tips Action shows the tips dialog for receiving trial bookings.
 *
 */
class TrialTipsAction(private val fragment: HomeTimeSlotsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        showAlertDialog(
            fragment.requireActivity(),
            message = fragment.resources.getString(R.string.booking_receive_trial_tips),
            okText = fragment.resources.getString(R.string.understood),
            okTextColor = R.color.epoch_theme_color,
        )
    }
}
