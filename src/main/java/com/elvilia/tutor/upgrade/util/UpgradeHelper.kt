/*
 * Checks for a newer app version through CheckVersionWorker and, when one is found, opens the
 * app's Google Play listing. A call to checkNewVersion stores the worker's version info in
 * cachedVersionInfo and in MMKV, along with the audit version and the server time of the fetch.
 * The cached info is passed to the next worker. isChecking stops two checks from running at once.
 * checkNewVersionAndDoUpdateNoSuspend sits on top of this chain and reports on the main thread
 * whether the store page was opened.
 */
package com.elvilia.tutor.upgrade.util

import android.content.Intent
import android.net.Uri
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.upgrade.model.MarsVersionInfo
import com.elvilia.tutor.upgrade.util.checkversion.CheckVersionWorker
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ActivityTracker
import unnamed.AppUtils
import unnamed.CheckVersionCallback
import unnamed.CheckVersionResult
import unnamed.DownloadAppCallback
import unnamed.Logger4

/**
 * @description 升级辅助工具
 */
object UpgradeHelper {

    /**
     * Set before the worker runs and cleared in the finally block, so a worker that throws does
     * not block later checks.
     */
    var isChecking: Boolean = false

    var hasChecked: Boolean = false

    /**
     * Holds the most recent worker result, even when that result is null. It is the value returned
     * while another check is running.
     */
    @Volatile
    var cachedVersionInfo: MarsVersionInfo? = null

    suspend fun checkNewVersion(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: CheckVersionCallback?
    ): CheckVersionResult {
        // A call that arrives during a running check gets the cached info and false instead of
        // starting a second worker.
        if (isChecking) {
            return CheckVersionResult(cachedVersionInfo, false)
        }
        isChecking = true
        try {
            val worker = CheckVersionWorker(preferredCheckByCacheData, checkVersionCallback, cachedVersionInfo)
            val checkResult = worker.run()
            cachedVersionInfo = checkResult.versionInfo

            // 缓存 MarsVersionInfo
            runCatching {
                checkResult.versionInfo.apply { MMKV.defaultMMKV().encode("elviLiaUpgrade.last.cached.version.info", this) }
            }
            // Falls back to an empty string, so the audit version key is overwritten on every
            // completed check.
            val auditVersion = checkResult.versionInfo?.auditVersion ?: ""
            MMKV.defaultMMKV().encode("kv_audit_version", auditVersion)

            // The fetch time comes from NetworkStore's server time, not from the device clock.
            MMKV.defaultMMKV()
                .encode("last.marsinfo.fetched.time", NetworkStore.getInstance().getServerTime())

            return checkResult
        } finally {
            isChecking = false
        }
    }

    /**
     * Check for a new version and, if there is one, open Google Play
     * @param preferredCheckByCacheData true：is preferred check by cache data
     * @return 是否执行了升级流程
     */
    suspend fun checkNewVersionAndDoUpdate(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: CheckVersionCallback?
    ): Boolean {
        logger.info("calling checkNewVersionAndDoUpdate")
        val checkResult = checkNewVersion(preferredCheckByCacheData, checkVersionCallback)
        return if (checkResult.hasNewVersion) {
            logger.info("calling doUpdate")
            // The outcome of opening the store becomes this method's return value.
            doUpdate2()
        } else {
            false
        }
    }

    fun doUpdate2(): Boolean {
        logger.info("doUpdate(): jump to GooglePlay")
        return runCatching {
            val packageName = try {
                val packageManager = AppUtils.getAppContext().packageManager
                packageManager.getPackageInfo(AppUtils.getAppContext().packageName, 0).packageName
            } catch (e: Exception) {
                Logger4.tag("DeviceInfoUtil").error(e)
                ""
            }
            val uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If there is no top activity, nothing is launched but the block still succeeds, so
            // true is returned. A launch that throws, such as when no store app is present, is
            // logged and gives false.
            ActivityTracker.getInstance().getTopActivity()?.startActivity(intent)
        }.onFailure {
            logger.error(it)
        }.isSuccess
    }

    /**
     * 通知更新升级
     *
     * @param preferredCheckByCacheData 默认方式是否获取升级信息
     * @param checkVersionCallback      通知结果
     * @param resultCallback            是否执行了升级流程，在主线程回调
     */
    suspend fun checkNewVersionAndDoUpdateNoSuspend(
        preferredCheckByCacheData: Boolean,
        checkVersionCallback: CheckVersionCallback?,
        downloadAppCallback: DownloadAppCallback?,
        resultCallback: ((Boolean) -> Unit)?
    ) {
        // The callback runs only after the check and any store launch have finished, and it is
        // switched to Dispatchers.Main.
        val result = checkNewVersionAndDoUpdate(preferredCheckByCacheData, checkVersionCallback)
        if (resultCallback != null) {
            withContext(Dispatchers.Main) {
                resultCallback(result)
            }
        }
    }

    // 没有 funcTag，最后一段为 "null"
    val logger
        get() = Logger4.tag("${BizTag.Upgrade.tag}-${ContainerTag.NativeContainer.tag}-null")

}
