/*
 * Builds the settings screen opened through the /misc/setting route: bindItem fills four list
 * rows, then each row and debug control gets a click handler. On start, a main-thread coroutine
 * writes the time zone label and the cache size. showDiskUsage reads that size on the IO
 * dispatcher and formats it in megabytes, and clearDisk calls it again to refresh the figure. Log
 * upload and logout both show a loading dialog first and dismiss it later in callbacks, using the
 * same class and tag.
 */
package com.elvilia.tutor.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.common.utils.TimeZoneUtils
import com.elvilia.tutor.account.EpochAccount
import com.elvilia.tutor.commondata.home.bus.LogoutEvent
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivitySettingBinding
import com.elvilia.tutor.databinding.ViewMiscItemBinding
import com.elvilia.tutor.home.PersonalClog
import com.elvilia.tutor.home.dialog.ChangeHostDialog
import com.elvilia.tutor.home.manager.CacheManager
import com.elvilia.tutor.launch.log.LogManager
import com.elvilia.tutor.log.epoch.lib.log.L
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.push.api.PushApi
import com.elvilia.tutor.push.api.PushBody
import com.elvilia.tutor.push.util.FCMHelper
import com.elvilia.tutor.router.EpochRouter
import com.elvilia.tutor.util.showToastDefault

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import unnamed.ActionCallback
import unnamed.AnalyticsTracker
import unnamed.AppConfigHolder2
import unnamed.CallWrapper
import unnamed.DebugWebviewDialog
import unnamed.DebugWindowManager
import unnamed.DeviceInfoCopyListener
import unnamed.DeviceInfoManager
import unnamed.GlobalIdProvider
import unnamed.LoadingDialogFragment
import unnamed.OssService
import unnamed.PassportApi
import unnamed.UserSessionManager
import unnamed.click

@Route(path = "/misc/setting")
class SettingActivity : EpochBaseActivity() {

	/**
	 * Assigned in onCreate; provideToolbar, showDiskUsage and the click handlers all read it, so
	 * none of them may run before that assignment.
	 */
	lateinit var binding: ActivitySettingBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySettingBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The time zone and clear-cache rows drop the arrow and show the right-hand text, which
		// the coroutine below fills; the upload-log and about-us rows use the defaults, keeping
		// the arrow and hiding that text.
		bindItem(
			resources.getString(R.string.setting_timezone), null,
			binding.timezone.binding, false, true
		)
		bindItem(resources.getString(R.string.setting_upload_log), null, binding.settingUploadLog.binding)

		bindItem(
			resources.getString(R.string.clear_cache), null,
			binding.settingClearCache.binding, false, true
		)
		bindItem(resources.getString(R.string.setting_about_us), null, binding.settingAboutUs.binding)

		// Runs on the main dispatcher; showDiskUsage itself moves to IO for the size lookup and
		// back to Main for the text.
		lifecycleScope.launch(Dispatchers.Main) {
			binding.timezone.binding.rightTextView.text = TimeZoneUtils.timeZoneLabel
			showDiskUsage()
		}

		// A null config also passes this test, since null != false, so the debug section shows
		// unless isTest is false.
		if (AppConfigHolder2.config?.isTest != false) {
			binding.layoutDebug.visibility = View.VISIBLE
			binding.llWebViewDebug.visibility = View.VISIBLE
			// debug使用
			binding.tvDeviceInfo.visibility = View.VISIBLE
			val deviceInfo = DeviceInfoManager.getDeviceInfo()
			binding.tvDeviceInfo.text =
				"versionName: 1.12.1\nversionCode: 11201000\nproductId: ${AppConfigHolder2.config?.productId}" +
					"\ndeviceId: ${GlobalIdProvider.resolveGlobalIdWithPermission(application)}" +
					"\nuserId: ${deviceInfo.userId}\n"
			binding.tvDeviceInfo.setOnLongClickListener(DeviceInfoCopyListener(this))
		}

		// 上传日志
		binding.settingUploadLog.click {
			// 检测是否正在上传, 如果在上传则不再重复提交
			if (LogManager.uploading) {
				// Returns without starting a second upload, or a second spinner, while one is in
				// progress.
				L.tag(BizTag.Settings, ContainerTag.NativeContainer).warn("uploading, try later")
				return@click
			}
			// 转圈开始
			supportFragmentManager.showDialogForJava(
				LoadingDialogFragment::class.java, this,
				LoadingDialogFragment::class.java.simpleName, false, null, null
			)
			// Both callbacks dismiss the spinner by the class and tag used to show it, and both
			// call deletePendingFiles, so pending files are removed whether the upload works or
			// fails.
			LogManager.uploadLog({
				supportFragmentManager.dismissDialogForJava(
					LoadingDialogFragment::class.java, this,
					LoadingDialogFragment::class.java.simpleName, false
				)
				L.tag(BizTag.Settings, ContainerTag.NativeContainer).info("upload log Successfully")
				showToastDefault(resources.getString(R.string.upload_log_successful))
				LogManager.deletePendingFiles()
				PersonalClog.log
					.extra("status", 1)
					.extra("error", "")
					.send("log/upload")
				AnalyticsTracker.trackEvent("/event/ProfileMobilePage/UploadToast", 21160)
			}, { failReason: String? ->
				supportFragmentManager.dismissDialogForJava(
					LoadingDialogFragment::class.java, this,
					LoadingDialogFragment::class.java.simpleName, false
				)
				L.tag(BizTag.Settings, ContainerTag.NativeContainer)
					.warn("upload log fail reason = $failReason")
				PersonalClog.log
					.extra("status", 1)
					.extra("error", failReason)
					.send("log/upload")
				showToastDefault(resources.getString(R.string.upload_fail))
				LogManager.deletePendingFiles()
			}, null)
		}

		// 关于我们
		binding.settingAboutUs.click {
			EpochRouter.getPostcard("/misc/aboutUs").navigate(activity)
		}

		// 清理缓存
		binding.settingClearCache.click {
			// clearDisk suspends, so it runs in a coroutine tied to this activity's lifecycle.
			lifecycleScope.launch {
				clearDisk()
			}
		}
		binding.switchHost.click {
			lifecycleScope.launch {
				supportFragmentManager.showDialogForJava(
					ChangeHostDialog::class.java, this@SettingActivity,
					"ChangeHostDialog", false, null, null
				)
			}
		}
		// the debug log window (DebugWindowManager) over this screen, shown or hidden
		binding.root.findViewById<View>(R.id.debugWindow)?.click { DebugWindowManager.toggle(this) }
		binding.webViewDebug.click {
			lifecycleScope.launch {
				supportFragmentManager.showDialogForJava(
					DebugWebviewDialog::class.java, this@SettingActivity,
					DebugWebviewDialog::class.java.simpleName, false, null, null
				)
			}
		}

		binding.settingLogout.click {
			AnalyticsTracker.trackEvent("/click/ProfileMobilePage/LogOut", 21164)
			supportFragmentManager.showDialogForJava(
				LoadingDialogFragment::class.java, this,
				LoadingDialogFragment::class.java.simpleName, false, null, null
			)
			// Handed to ActionCallback for the unregister call below rather than run here; it
			// closes the spinner, posts LogoutEvent, logs out through PassportApi and then clears
			// the loggedIn flag.
			val logoutAction = {
				supportFragmentManager.dismissDialogForJava(
					LoadingDialogFragment::class.java, this,
					LoadingDialogFragment::class.java.simpleName, false
				)
				EventBus.getDefault().post(LogoutEvent())
				PassportApi.instance.logout()
				EpochAccount.instance.loggedIn = false
			}
			OssService.completeInit = false
			// The unregister request pairs this device's id with the current user id and the FCM
			// token.
			val body = PushBody(
				DeviceInfoManager.getDeviceInfo().deviceId,
				UserSessionManager.getInstance().userId2,
				FCMHelper.getToken()
			)
			val call = PushApi.pushService.unRegister(body)
			CallWrapper(call)
				.enqueue(null, ActionCallback(logoutAction))
		}
	}

	override fun onResume() {
		super.onResume()
		AnalyticsTracker.trackEvent("/event/ProfileMobilePage/Setting", 21159)
	}

	override fun provideToolbar(): EpochToolbar {
		return binding.loginTitleBar
	}

	override fun isFullScreen(): Boolean {
		return true
	}

	override fun provideRoutePath(): String {
		return "/misc/setting"
	}

	/**
	 * With no icon id the icon view keeps its layout state. showArrow true only skips hiding the
	 * arrow and never makes it visible, while the right text is always set to either visible or
	 * gone.
	 */
	@SuppressLint("UseCompatLoadingForDrawables")
	fun bindItem(
		title: String, iconResId: Int?, itemBinding: ViewMiscItemBinding,
		showArrow: Boolean = true, showRight: Boolean = false
	) {
		iconResId?.apply {
			itemBinding.itemIcon.setImageDrawable(resources.getDrawable(iconResId))
			itemBinding.itemIcon.visibility = View.VISIBLE
		}
		itemBinding.itemTitle.text = title
		if (!showArrow) {
			itemBinding.imageArrow.visibility = View.GONE
		}
		if (showRight) {
			itemBinding.rightTextView.visibility = View.VISIBLE
		} else {
			itemBinding.rightTextView.visibility = View.GONE
		}
	}

	suspend fun showDiskUsage() {
		var diskUsage: Long = 0
		// The cache size is read off the main thread; the var carries it out of the IO block to
		// the formatting below.
		withContext(Dispatchers.IO) {
			diskUsage = CacheManager.getCacheSize()
		}

		val df_sizeM = DecimalFormat()
		// DecimalFormat() uses the default locale, so the decimal mark can be a comma and large
		// values get grouping separators.
		df_sizeM.minimumFractionDigits = 1 // The minimum number of decimal places
		df_sizeM.maximumFractionDigits = 1 // The maximum number of decimal places
		withContext(Dispatchers.Main) {
			// bytes to MB
			val result = diskUsage / 1048576.0
			val text = "${df_sizeM.format(result)}MB"
			binding.settingClearCache.binding.rightTextView.text = text
		}
	}

	suspend fun clearDisk() {
		CacheManager.clearDisk()
		// Glide's memory clear, then its disk clear on IO, run in a separate coroutine that this
		// method does not wait for, so the toast and size refresh below can come before Glide
		// finishes.
		activity.lifecycleScope.launch {
			val hostActivity = activity
			// 内存中清理
			Glide.get(hostActivity).clearMemory()
			// 磁盘清理
			withContext(Dispatchers.IO) {
				Glide.get(hostActivity).clearDiskCache()
			}
		}
		withContext(Dispatchers.Main) {
			showToastDefault(resources.getString(R.string.clear_success))
			AnalyticsTracker.trackEvent("/event/ProfileMobilePage/CacheToast", 21161)
		}
		// Recomputes the size so the row shows the figure after clearing.
		showDiskUsage()
	}
}
