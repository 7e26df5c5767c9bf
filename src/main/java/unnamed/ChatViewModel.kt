/*
 * Holds two LiveData, a nullable title string and a Status, both without a value until first set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvilia.tutor.commonui.statelayout.Status

/** The chat tab's title (unread text) and load state, set by the chat page. */
class ChatViewModel : ViewModel() {
    val titleData = MutableLiveData<String?>()
    val stateData = MutableLiveData<Status>()
}
