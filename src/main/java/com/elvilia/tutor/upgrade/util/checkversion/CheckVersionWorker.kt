/*
 * Asks the server for the app's current version and reports the outcome to a caller. A worker is
 * built with optional cached version info, a flag saying whether to fetch only when no cached
 * version is known, and an optional callback. run() calls the callback's onStart on the main
 * dispatcher, may fetch fresh info, logs timing and outcome to several trackers, sends local
 * broadcasts, then calls onResult and returns a CheckVersionResult. isNewerVersion compares the
 * installed version name with the fetched one; it decides both the result flag and the
 * "new.version" broadcast.
 */
package com.elvilia.tutor.upgrade.util.checkversion

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvilia.tutor.log.SlsClog
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.upgrade.api.NewMarsApi
import com.elvilia.tutor.upgrade.model.MarsVersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppInfo
import unnamed.AppUtils
import unnamed.CheckVersionCallback
import unnamed.CheckVersionResult
import unnamed.AnalyticsTracker
import unnamed.CommonUtils
import unnamed.EventTracker
import unnamed.GlobalConfigHolder
import unnamed.Logger
import unnamed.VersionUtils

class CheckVersionWorker(
    val checkOnlyWhenUnknown: Boolean,
    val callback: CheckVersionCallback?,
    val cachedInfo: MarsVersionInfo?,
) {
    /**
     * Created on first use and shared by the success and failure paths of run.
     */
    private val clog by lazy { EventTracker("audit") }

    // No function tag is set, so the last part of the tag reads "null".
    fun buildTag() = Logger.tag("${BizTag.Upgrade.tag}-${ContainerTag.NativeContainer.tag}-null")

    suspend fun run(): CheckVersionResult {
        // Starting from the cached info means a skipped or failed fetch still leaves something to
        // build the result from.
        var versionInfo = cachedInfo
        var exception: Throwable? = null
        callback?.let { withContext(Dispatchers.Main.immediate) { it.onStart() } }

        // A known cached version makes the request unnecessary when only unknown versions are checked.
        val skipCheck = versionInfo?.currentVersion?.version?.isNotEmpty() == true && checkOnlyWhenUnknown
        if (!skipCheck) {
            val startTime = System.currentTimeMillis()
            try {
                val info = NewMarsApi.fetchVersionInfo()
                val cost = System.currentTimeMillis() - startTime
                SlsClog.log(
                    "api/spend/ke/versions",
                    "isSuccessful" to "true",
                    "loadingDuration" to cost.toString(),
                )
                // Broadcasts go out before versionInfo is replaced, using the freshly fetched info
                // directly.
                sendVersionBroadcasts(info)
                versionInfo = info

                buildTag().i("network return newVersionInfo = $versionInfo")
                // isAudit is true only when debug is enabled and the config is shielded; otherwise
                // it is false.
                clog.extra(
                    "isAudit",
                    (if (CommonUtils.sDebugEnabled) {
                        if (GlobalConfigHolder.config.isShield()) "shield" else "unobstructed"
                    } else {
                        "unobstructed"
                    }) == "shield"
                )
                    .extra("auditVersion", info.auditVersion)
                    .extra("currentVersion", info.currentVersion)
                    .send("/mars/result")
                AnalyticsTracker.reportEvent(
                    "/event/epoch/phonebasicUrl",
                    14303L,
                    "respondCode" to 200,
                    "basicUrl" to "/epoch-universe-common/android/app-version/current",
                    "requestTime" to cost,
                )
            } catch (e: Throwable) {
                // The error is kept rather than rethrown, so versionInfo still holds the cached
                // info and run returns normally.
                exception = e
                val cost = System.currentTimeMillis() - startTime
                SlsClog.log(
                    "api/spend/ke/versions",
                    "isSuccessful" to "false",
                    "loadingDuration" to cost.toString(),
                )
                clog.extra("error", e.message).send("/mars/result")
                AnalyticsTracker.reportEvent(
                    "/event/epoch/phonebasicUrl",
                    14303L,
                    "respondCode" to 400,
                    "basicUrl" to "/epoch-universe-common/android/app-version/current",
                    "requestTime" to cost,
                )
            }
        }

        // Built even after a failed fetch, so the result can carry cached info while the callback
        // reports the error.
        val result = CheckVersionResult(versionInfo, isNewerVersion(versionInfo))
        callback?.let {
            withContext(Dispatchers.Main.immediate) {
                // On failure the callback receives no version values, even if cached info exists.
                if (exception != null) {
                    it.onResult(null, null, exception)
                } else {
                    it.onResult(
                        versionInfo?.currentVersion?.version,
                        versionInfo?.auditVersion,
                        null
                    )
                }
            }
        }
        return result
    }

    fun sendVersionBroadcasts(versionInfo: MarsVersionInfo) {
        // "version.request" is sent on every successful fetch; "new.version" only when the fetched
        // version is newer than the installed one.
        LocalBroadcastManager.getInstance(AppUtils.getAppContext())
            .sendBroadcast(Intent("version.request"))
        if (isNewerVersion(versionInfo)) {
            LocalBroadcastManager.getInstance(AppUtils.getAppContext())
                .sendBroadcast(Intent("new.version"))
        }
    }

    companion object {
        // True when the installed version is lower than the current version in the info.
        @JvmStatic
        fun isNewerVersion(info: MarsVersionInfo?): Boolean {
            if (info == null) {
                return false
            }
            val installedVersion = AppInfo.getVersionName()
            // A negative comparison means the installed version is below the fetched current
            // version and gives true; zero or positive gives false.
            return VersionUtils.compareVersion(installedVersion, info.currentVersion?.version, false) < 0
        }
    }
}
