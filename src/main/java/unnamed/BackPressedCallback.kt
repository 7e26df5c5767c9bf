/*
 * Acts on the Flutter reply to a back press: only a success carrying exactly true stops the home
 * activity's exitOrBack.
 */
package unnamed

import com.elvilia.tutor.home.HomeActivity
import com.elvilia.tutor.home.fragment.HomeChatFragment
import io.flutter.plugin.common.MethodChannel

/** The chat channel's answer to a back press: unless it took the press (true), home goes back. */
class BackPressedCallback(private val fragment: HomeChatFragment) : MethodChannel.Result {
    override fun success(result: Any?) {
        if (result != true) back()
    }

    /**
     * Errors and a missing handler go back too, as if the page declined.
     */
    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = back()

    override fun notImplemented() = back()

    private fun back() {
        (fragment.activity as? HomeActivity)?.exitOrBack()
    }
}
