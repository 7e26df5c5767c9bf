/*
 * Shows the activity's chat-state view, then launches UserSigRequestAction on the main dispatcher
 * through the activity's launch.
 */
package com.elvilia.tutor.home

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowUserImLoadingAction(
    private val activity: HomeActivity
) : (View, Any?) -> Unit {

    override fun invoke(containerView: View, webEvent: Any?) {
        // Set synchronously, so the view appears before the launched request runs.
        activity.binding.chatState.visibility = View.VISIBLE
        activity.launch(Dispatchers.Main) { UserSigRequestAction(activity)() }
    }
}
