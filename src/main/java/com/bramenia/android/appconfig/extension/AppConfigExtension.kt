/*
 * Starts a minute-based IntervalTimer that calls updateAllConfigs on each tick, and returns null
 * when the interval is zero.
 */
package com.bramenia.android.appconfig.extension

import com.bramenia.android.appconfig.AppConfigClient
import java.util.concurrent.TimeUnit
import unnamed.IntervalTimer
import unnamed.IntervalTimerListener

fun AppConfigClient.startWithTimer(interval: Long, listener: IntervalTimerListener?): IntervalTimer? {
    if (interval == 0L) {
        return null
    }
    // Zero has already returned null, so values from 1 to 9 throw IllegalArgumentException here.
    require(interval <= 0 || interval >= 10) {
        "The AppConfigClient timer interval must be greater then 10 minutes"
    }
    // Minutes become milliseconds, so 10 gives 600000.
    val timer = IntervalTimer(interval = TimeUnit.MINUTES.toMillis(interval)) {
        updateAllConfigs()
    }
    if (listener != null) {
        timer.listeners.add(listener)
    }
    // first run after one full interval
    timer.handler.postDelayed(timer, timer.interval)
    return timer
}
