/*
 * Shows a calendar subscription screen: on creation it asks the server for an existing
 * subscription URL, and the main button then either generates one or copies the one on hand. Both
 * requests run in lifecycleScope behind a LoadingDialogFragment and share the isLoading flag,
 * which makes button taps return early while a request is open. A URL arrives only through
 * showCalendarUrl, which stores it in calendarUrl and relabels the button, so later taps take the
 * copy branch. The learn-more link opens the tutorial route, and each action reports a tracking
 * event.
 */
package com.elvilia.tutor.home.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivityCalendarSubscribeBinding
import com.elvilia.tutor.home.api.CalendarSubscribeApi
import com.elvilia.tutor.router.EpochRouter
import com.elvilia.tutor.util.showToastDefault
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApiCallAwaiter
import unnamed.LoadingDialogFragment
import unnamed.debounceClick
import unnamed.AppUtils.getAppContext

/**
 * 日历订阅
 */
@Route(path = "/misc/calendarSubscribe")
class CalendarSubscribeActivity : EpochBaseActivity() {

    /**
     * Set in onCreate before anything else reads it; provideToolbar also reads it, and reading a
     * lateinit property before it is set throws.
     */
    private lateinit var binding: ActivityCalendarSubscribeBinding

    /*URL*/
    private var calendarUrl: String? = null

    /*是否正在请求*/
    private var isLoading: Boolean = false

    override fun provideToolbar(): EpochToolbar = binding.calendarTitleBar

    override fun isFullScreen(): Boolean = true

    override fun provideRoutePath(): String = "/misc/calendarSubscribe"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarSubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /*查看全部，跳转到教程页*/
        binding.calendarLearnMore.debounceClick {
            EpochRouter
                .getPostcard("/misc/calendarSubscribeSecond")
                .navigate(activity)
            //埋点
            AnalyticsTracker.track(
                "/click/CalendarSubscriptionPage/learnMore",
                14131L
            )
        }
        // One button with two roles, picked on each tap by calendarUrl: copy when a URL is held,
        // otherwise ask the server to create one.
        binding.subscribeOperate.debounceClick {
            if (isLoading) {
                return@debounceClick
            }
            // An empty string counts as no URL, so the tap generates instead of copying.
            if (!calendarUrl.isNullOrEmpty()) { /*复制，获取剪贴板，复制url*/
                //获取剪贴板管理器：
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                        ?: return@debounceClick
                // 创建一个剪贴数据集，包含需要复制的 URL（Uri.parse）
                val uriData = ClipData.newRawUri("Label", Uri.parse(calendarUrl))
                // If the clipboard service cannot be cast, the handler has already returned above,
                // so this toast only appears when a clipboard manager exists.
                showToastDefault(getAppContext().resources.getString(R.string.copy_success))
                // 把数据集设置（复制）到剪贴板
                cm.setPrimaryClip(uriData)
                //埋点
                AnalyticsTracker.track(
                    "/click/CalendarSubscriptionPage/copyUrl",
                    14130L
                )
            } else {
                /*生成*/
                lifecycleScope.launch {
                    // The dialog is shown and later dismissed under the same class and simpleName
                    // tag, so either branch below closes this instance.
                    supportFragmentManager.showDialogForJava(
                        LoadingDialogFragment::class.java,
                        this@CalendarSubscribeActivity,
                        LoadingDialogFragment::class.java.simpleName,
                        false,
                        null,
                        null
                    )
                    isLoading = true
                    val result =
                        ApiCallAwaiter.await(CalendarSubscribeApi.postCalendarSubscribe())
                    // Only state 0 takes the success path; any other value shows the network error
                    // toast, and both paths clear isLoading and dismiss the dialog.
                    if (result.state == 0) {
                        // A success without a URL, for example data whose calendarSubscribe is
                        // null, leaves calendarUrl null, so the next tap posts again.
                        result.data?.calendarSubscribe?.url?.let { url ->
                            showCalendarUrl(url)
                        }
                        isLoading = false
                        supportFragmentManager.dismissDialogForJava(
                            LoadingDialogFragment::class.java,
                            this@CalendarSubscribeActivity,
                            LoadingDialogFragment::class.java.simpleName,
                            false
                        )
                    } else {
                        isLoading = false
                        showToastDefault(
                            getAppContext().resources.getString(
                                R.string.network_error
                            )
                        )
                        supportFragmentManager.dismissDialogForJava(
                            LoadingDialogFragment::class.java,
                            this@CalendarSubscribeActivity,
                            LoadingDialogFragment::class.java.simpleName,
                            false
                        )
                    }
                }
                //埋点
                AnalyticsTracker.track(
                    "/click/CalendarSubscriptionPage/generateUrl",
                    14128L
                )
            }
        }
        // Initial load on creation: fetches any subscription already made, so a user who generated
        // one before sees it with the copy label straight away.
        lifecycleScope.launch {
            supportFragmentManager.showDialogForJava(
                LoadingDialogFragment::class.java,
                this@CalendarSubscribeActivity,
                LoadingDialogFragment::class.java.simpleName,
                false,
                null,
                null
            )
            // Stays true while this request runs, so button taps made before it ends return early.
            isLoading = true
            val result =
                ApiCallAwaiter.await(CalendarSubscribeApi.getCalendarSubscribe())
            if (result.state == 0) {
                // Same handling as the generate path: a success with no URL leaves the button on
                // generate.
                result.data?.calendarSubscribe?.url?.let { url -> showCalendarUrl(url) }
                isLoading = false
                supportFragmentManager.dismissDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@CalendarSubscribeActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false
                )
            } else {
                isLoading = false
                showToastDefault(
                    getAppContext().resources.getString(
                        R.string.network_error
                    )
                )
                supportFragmentManager.dismissDialogForJava(
                    LoadingDialogFragment::class.java,
                    this@CalendarSubscribeActivity,
                    LoadingDialogFragment::class.java.simpleName,
                    false
                )
            }
        }

        //埋点
        AnalyticsTracker.track(
            "/event/CalendarSubscriptionPage/enter",
            14127L
        )
    }

    /**
     * Stores the URL that decides the button's branch, reveals the URL text and relabels the
     * button to copy; this is the only place calendarUrl is set.
     */
    private fun showCalendarUrl(url: String) {
        calendarUrl = url
        binding.calendarSubscribeUrl.visibility = View.VISIBLE
        binding.calendarSubscribeUrl.text = calendarUrl
        binding.subscribeOperate.text =
            getAppContext().resources.getString(R.string.copy)
    }
}
