/*
 * Finds whether the calling process is the app's main process by matching its pid in the running
 * processes and comparing that process's name with the application's declared process name.
 */
package com.bramenia.android.frog.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

internal object ProcessUtils {

    /**
     * Returns true on a match and false when the names differ or no entry has this pid, with false
     * also passed to the error call; any exception yields null.
     */
    fun isMainProcess(context: Context): Boolean? = try {
        val mainProcessName = context.packageManager.getApplicationInfo(context.packageName, 0).processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mypid = Process.myPid()
        val currentProcessName = am.runningAppProcesses.firstOrNull {
            it.pid == mypid
        }?.processName

        (currentProcessName != null && currentProcessName == mainProcessName).also {
            if (!it) {
                FrogDebugLogger.error(
                    "Frog in multi process mode, current: $currentProcessName, main: $mainProcessName",
                    null
                )
            }
        }
    } catch (e: Exception) {
        null
    }
}
