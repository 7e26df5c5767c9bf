/*
 * Forwards every Status the observed LiveData emits straight to the chat tab's state layout, with
 * null as showStatus's second argument.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.home.HomeActivity

/** Shows the chat page's load state in the chat tab's state layout. */
class ChatStateObserver(private val activity: HomeActivity) : Observer<Status> {
    override fun onChanged(value: Status) {
        activity.binding.chatState.showStatus(value, null)
    }
}
