/*
 * Copies each emitted chat title onto the chat tab; a null title clears the text.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.home.HomeActivity

/** Shows the chat title on the chat tab. */
class ChatTitleObserver(private val activity: HomeActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.binding.chat.text = value
    }
}
