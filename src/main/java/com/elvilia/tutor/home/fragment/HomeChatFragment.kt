package com.elvilia.tutor.home.fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elvilia.tutor.commondata.home.HomePageTab
import com.elvilia.tutor.home.HomeActivity
import io.flutter.plugin.common.MethodChannel

/**
 * The CHAT tab, a Flutter IM page (args bundle_key_usersig, bundle_key_userid). Only what the home
 * activity calls is here until the Chat issue brings the Flutter page: with no engine it shows
 * nothing and its channel is unset.
 */
class HomeChatFragment : Fragment() {
    var imChannel: MethodChannel? = null

    /** Sends a push message to the chat page after delay ms. */
    fun sendMapDelayed(map: Map<String, Any>, delay: Long) {
        view?.postDelayed({ imChannel?.invokeMethod("sendMap", map) }, delay)
    }

    companion object {
        /** The request code of the last call screen opened; none yet. */
        @JvmStatic
        var lastRequestCode = -1

        @JvmStatic
        fun startHomeChat(activity: Activity) {
            (activity as? HomeActivity)?.selectTab(HomePageTab.CHAT)
        }

        /** Opens the call screen when no call is going on; there is no IM call without the chat page. */
        @JvmStatic
        fun startCallingIfIdle(activity: Activity) {
        }
    }
}
