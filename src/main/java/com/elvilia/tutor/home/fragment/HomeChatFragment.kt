/*
 * Hosts a Flutter chat page inside a tab. onCreateView starts a fresh engine, installs a
 * method-channel handler, sends the login arguments and returns a FlutterView bound to that
 * engine. onDestroyView undoes each of these steps. The companion tracks an open call screen
 * through lastRequestCode, which startCallingIfIdle sets and onActivityResult clears. Other code
 * talks to the page through imChannel and sendMapDelayed.
 */
package com.elvilia.tutor.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.commondata.arouter.data.EpochRoutingTable
import com.elvilia.tutor.commondata.home.HomePageTab
import com.elvilia.tutor.flutter.FlutterMethodChannelHandler
import com.elvilia.tutor.home.HomeActivity
import com.elvilia.tutor.home.activity.CallingActivity
import com.elvilia.tutor.router.EpochRouter
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import unnamed.ActivityTracker

/**
 * The CHAT tab, the Flutter IM page (args bundle_key_usersig, bundle_key_userid), on its own engine.
 * Its channel carries the page's calls to the app (FlutterMethodChannelHandler, and "startCalling")
 * and the app's to the page (the IM login, pushes, back presses).
 */
class HomeChatFragment : Fragment() {
    /**
     * The channel is null before onCreateView and after onDestroyView, so callers must use it
     * through a null check.
     */
    var imChannel: MethodChannel? = null
    private var flutterEngine: FlutterEngine? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new engine is made for each view, so recreating the view restarts the Dart page from
        // its entrypoint.
        val engine = FlutterEngine(requireContext())
        flutterEngine = engine
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // The handler is tied to this fragment's lifecycleScope, so coroutines it launches are
        // cancelled when the fragment is destroyed.
        val handler = FlutterMethodChannelHandler(lifecycleScope)
        imChannel = MethodChannel(engine.dartExecutor, IM_CHANNEL).apply {
            setMethodCallHandler { call, result ->
                if (call.method == "startCalling") {
                    startCallingIfIdle(requireActivity())
                    // Replies with no value whether the call screen was opened or skipped because
                    // it was already showing.
                    result.success(null)
                } else {
                    handler.onMethodCall(call, result)
                }
            }
            // A missing argument is sent as a null value under its key.
            invokeMethod("login", mapOf(
                "userId" to arguments?.getString("bundle_key_userid"),
                "userSig" to arguments?.getString("bundle_key_usersig")
            ))
        }
        // onDestroyView later reads this view back as the fragment's view to detach it.
        return FlutterView(requireContext()).apply { attachToFlutterEngine(engine) }
    }

    override fun onDestroyView() {
        (view as? FlutterView)?.detachFromFlutterEngine()
        imChannel = null
        flutterEngine?.destroy()
        flutterEngine = null
        super.onDestroyView()
    }

    /** Sends a push message to the chat page after delay ms. */
    fun sendMapDelayed(map: Map<String, Any>, delay: Long) {
        // Does nothing when there is no view. The channel is read only when the delay ends, so a
        // message due after onDestroyView is dropped.
        view?.postDelayed({ imChannel?.invokeMethod("sendMap", map) }, delay)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The call screen has closed: no call to bring back on the next return to the foreground.
        if (requestCode == lastRequestCode) lastRequestCode = -1
    }

    companion object {
        /**
         * Must match the channel name that the Dart side registers.
         */
        const val IM_CHANNEL = "tutor/im"

        /** The request code of the call screen while a call is on (HomeActivity.defaultCode), else -1. */
        @JvmStatic
        var lastRequestCode = -1

        /**
         * Does nothing when the activity is not a HomeActivity.
         */
        @JvmStatic
        fun startHomeChat(activity: Activity) {
            (activity as? HomeActivity)?.selectTab(HomePageTab.CHAT)
        }

        /** Opens the call screen unless it is the one showing. */
        @JvmStatic
        fun startCallingIfIdle(activity: Activity) {
            // Checking the top activity keeps a second request from stacking another call screen.
            if (ActivityTracker.getInstance().getTopActivity() is CallingActivity) return
            // Set before navigating, so the result comes back under this same code and
            // onActivityResult can clear it.
            lastRequestCode = HomeActivity.defaultCode
            EpochRouter.getPostcard(EpochRoutingTable.PATH_CALLING_ACTIVITY).postcard.navigation(activity, lastRequestCode)
        }
    }
}
