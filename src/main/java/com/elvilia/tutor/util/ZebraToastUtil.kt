/*
 * Shows a custom-layout toast centred on screen and picks which toast class displays it.
 * getCurrentContext supplies the top live activity, or the application context when there is no
 * activity or it is finishing or destroyed. It also tags each activity's window once an observer
 * is added that cancels that activity's toasts on destroy. showToastRes and showToastDefault
 * forward to showToast with a default duration of 2000.
 */
package com.elvilia.tutor.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.YtkActivity

import kotlinx.coroutines.launch

import unnamed.ActivityToast
import unnamed.ActivityTracker
import unnamed.AppUtils
import unnamed.StringResolver
import unnamed.ToastBuilder
import unnamed.ToastCompat
import unnamed.ToastQueue

fun showToast(msg: String, duration: Int) {
    val view = View.inflate(getCurrentContext(), R.layout.layout_common_toast, null)

    val context = getCurrentContext()

    // ToastBuilder is used when notifications are enabled, on API 26 or 27, or when ToastCompat
    // asks for the system toast. Only in the remaining cases does the else branch choose.
    if (NotificationManagerCompat.from(context).areNotificationsEnabled()
        || Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
        || ToastCompat.shouldUseSystemToast()
    ) {
        ToastBuilder(context)
            .setView(view)
            .setText(R.id.ytktoast_message_text, msg)
            .setGravity(Gravity.CENTER, 0, 0)
            .setDuration(duration)
            .show()
    } else {
        // Activity contexts switch to the activity-based toast once the bad-token count reaches 5
        if (context is Activity && ToastQueue.badTokenCount >= 5L) {
            // For example, an Activity context with badTokenCount 5 is shown by ActivityToast,
            // while a count of 4 or an application context goes to ToastBuilder.
            ActivityToast(context)
                .setView(view)
                .setText(R.id.ytktoast_message_text, msg)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDuration(duration)
                .show()
        } else {
            ToastBuilder(context)
                .setView(view)
                .setText(R.id.ytktoast_message_text, msg)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDuration(duration)
                .show()
        }
    }
}


fun showToastRes(resId: Int, duration: Int = 2000) {
    showToast(StringResolver.resolve(resId), duration)
}

@JvmOverloads
fun showToastDefault(msg: String, duration: Int = 2000) {
    showToast(msg, duration)
}

fun getCurrentContext() : Context {
    val activity: YtkActivity? = ActivityTracker.getInstance().getTopActivity()
    // Falling back to the app context means a toast can still be built when no usable activity
    // exists.
    return if (activity == null || activity.isDestroyed || activity.isFinishing) {
        AppUtils.getAppContext()
    } else {
        //页面退出时 要保证toast能取消
        val deocrView = activity.window.decorView
        // The tag marks windows that already have the cancel observer, so later calls skip adding
        // another.
        if (deocrView.getTag(R.id.cancel_toast_tag) != true) {
            activity.lifecycleScope.launch {
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        ToastQueue.cancelActivityToast(activity)
                    }
                })
                activity.window.decorView.setTag(R.id.cancel_toast_tag, true)
            }
        }
        // The activity is returned at once. The observer and the tag are only added when the
        // launched coroutine runs.
        activity
    }
}
