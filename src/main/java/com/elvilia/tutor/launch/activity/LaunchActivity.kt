/*
 * Full-screen splash activity at route /launch/launch that uses the splash drawable as its window
 * background. On creation it disables the entry transition, records the cold-start and
 * splash-exposure events, and posts DispatchRunnable2 to the main handler; onDestroy clears that
 * handler.
 */
package com.elvilia.tutor.launch.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import unnamed.AnalyticsTracker
import unnamed.AppStartTime
import unnamed.DispatchRunnable2

@Route(path = "/launch/launch")
class LaunchActivity : EpochBaseActivity() {

    private val handler = Handler(Looper.getMainLooper())

    public override fun provideRoutePath() = "/launch/launch"

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getWindowBgResId(): Int {
        return R.drawable.splash_default_screen
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // requestTime is the milliseconds since EpochApplication stamped AppStartTime.
        AnalyticsTracker.track(
            "/time/epoch/coldstart",
            14297L,
            "requestTime" to System.currentTimeMillis() - (AppStartTime.timestamp)
        )
        AnalyticsTracker.track(
            "/expose/SplashScreen/enter",
            13086L,
        )
        // Even with zero delay, the runnable runs only after onCreate returns, and onDestroy drops
        // it if the activity is destroyed first.
        handler.postDelayed(DispatchRunnable2(this, 5), 0L)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
