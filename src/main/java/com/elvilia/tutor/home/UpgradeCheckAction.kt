/*
 * Checks for a newer app version and, when the result has an alert, shows either a forced-upgrade
 * alert or an optional upgrade dialog. The result's auditVersion can also reset
 * CommonUtils.sDebugEnabled, and that flag is then copied into the view model's isLoading. Which
 * dialog to show is decided from UpgradeHelper.cachedVersionInfo, not from the fresh result. The
 * optional dialog is held back by the UpgradeHelper.hasChecked flag and by an alert key and show
 * time stored in MMKV.
 */
package com.elvilia.tutor.home

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.upgrade.util.UpgradeHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppConfigHolder2
import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.Logger
import unnamed.UpgradeDialogFragment
import unnamed.VersionUtils

class UpgradeCheckAction(private val activity: HomeActivity) {
    suspend operator fun invoke() {
        // log tag is "<bizTag>-<containerTag>-<funcTag>", here without a funcTag
        Logger.tag("${BizTag.Home.tag}-${ContainerTag.NativeContainer.tag}-null")
            .i("HomeActivity checkUpgrade")

        UpgradeHelper.checkNewVersion(false, null).let {
            // If the result has no versionInfo, the let block ends early, so neither the flag nor
            // any dialog is touched.
            val versionInfo = it.versionInfo ?: return@let
            val auditVersion = versionInfo.auditVersion
            // sDebugEnabled is rewritten only when an audit version is present; otherwise it keeps
            // its earlier value.
            if (!auditVersion.isNullOrEmpty()) {
                val config = AppConfigHolder2.config
                // The flag is true only when the config is online and compareVersions against the
                // audit version returns a positive number.
                CommonUtils.sDebugEnabled =
                    config?.isOnline == true && VersionUtils.compareVersions(
                            AppUtils.getAppContext(),
                            auditVersion,
                            false
                        ) > 0
            }

            activity.homeViewModel.isLoading.value = CommonUtils.sDebugEnabled
            activity.lifecycleScope.launch {
                versionInfo.alert?.let {
                    // Waits 200 ms before choosing a prompt; because the coroutine runs in
                    // lifecycleScope, it is cancelled if the activity's lifecycle ends first.
                    delay(200)
                    when {
                        // A forced update takes precedence, and the optional branch is checked
                        // only when this one does not match.
                        UpgradeHelper.cachedVersionInfo?.alert?.forceUpdate == true -> {
                            activity.launch(Dispatchers.Main) {
                                activity.showForcedUpgradeAlert(versionInfo)
                            }
                        }
                        // the optional prompt is shown once per run, and again only for a new alert key or after the alert interval
                        !UpgradeHelper.hasChecked && UpgradeHelper.cachedVersionInfo?.alert?.let { cachedAlert ->
                            !(MMKV.defaultMMKV().decodeString("last.update.dialog.show.key") == cachedAlert.alertKey && (System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong("last.update.dialog.show.time")) < (cachedAlert.alertInterval ?: 0L))
                        } == true -> run {
                            val dialogTag = UpgradeDialogFragment::class.java.simpleName
                            activity.supportFragmentManager.showDialogForJava(UpgradeDialogFragment::class.java, activity, dialogTag, false, null, null)?.apply {
                                onDismissListener = SuggestedUpgradeCallback
                                info = versionInfo
                                AnalyticsTracker.reportEvent("/event/epoch/optionalUpgradePopup", 20062L)
                            }
                            // The key and time written here are what the throttle check reads:
                            // with an alertInterval of 3600000 ms, the same key is held back for
                            // one hour.
                            MMKV.defaultMMKV().encode("last.update.dialog.show.key", UpgradeHelper.cachedVersionInfo?.alert?.alertKey)
                            MMKV.defaultMMKV().encode("last.update.dialog.show.time", System.currentTimeMillis())
                            // While hasChecked stays true, the optional branch fails whatever the
                            // key or time.
                            UpgradeHelper.hasChecked = true
                        }
                    }
                }
            }
        }
    }
}
