/*
 * Switches trial booking on or off inside the fragment's withLoadingState wrapper, and the
 * checkbox's current state decides the direction. Turning it on flips the checkbox and tells the
 * view model at once. Turning it off first shows a confirm or cancel dialog, and its Boolean
 * result decides whether anything changes.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Trial turn off action toggles the trial checkbox; turning it off asks for confirmation first.
 *
 */
class TrialTurnOffAction(private val fragment: HomeTimeSlotsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.withLoadingState {
            // An unchecked box means trial booking is off, so a tap turns it on without asking.
            if (!fragment.binding.checkboxTrial.isChecked) {
                fragment.binding.checkboxTrial.toggle()
                fragment.viewModel.updateTrialBooking(true)
            } else {
                val turnOff = showAlertDialog(
                    fragment.requireActivity(),
                    title = fragment.resources.getString(R.string.booking_receive_trial_turn_off_title),
                    message = fragment.resources.getString(R.string.booking_receive_trial_turn_off_desc),
                    okText = fragment.resources.getString(R.string.confirm),
                    cancelText = fragment.resources.getString(R.string.cancel),
                    okTextColor = R.color.epoch_color_01,
                    cancelTextColor = R.color.epoch_color_27,
                )

                // When the dialog is cancelled, neither the checkbox nor the view model is
                // changed, so trial booking stays on.
                if (turnOff) {
                    fragment.binding.checkboxTrial.toggle()
                    fragment.viewModel.updateTrialBooking(false)
                }
            }
        }
    }
}
