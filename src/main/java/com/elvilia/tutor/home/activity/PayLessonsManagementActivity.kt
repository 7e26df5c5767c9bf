/*
 * Shows how many paid lessons the user has and how many are used. On create it inflates the
 * layout, sends an entry audit event, then fetches the class count on the main dispatcher. The
 * result flow is wrapped so that error results are logged and shown as a network toast. A
 * successful result fills the two labels and the progress bar, then logs both counts.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.billing.api.PayApi
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.databinding.ActivityPayLessonsManagementBinding
import com.elvilia.tutor.util.showToastDefault
import com.zebra.android.network.retrofit.flow.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.EventTracker
import unnamed.StringBuilderFactory
import unnamed.StringResolver

@Route(path = "/misc/payLessons")
class PayLessonsManagementActivity : EpochBaseActivity() {
    override fun provideRoutePath() = "/misc/payLessons"

    private lateinit var binding: ActivityPayLessonsManagementBinding

    /**
     * Created on first use, so the entry event in onCreate is what builds it.
     */
    private val clog by lazy { EventTracker("audit") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayLessonsManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clog.send("/audit/lessons/enter")

        @Suppress("DeferredResultUnused")
        GlobalScope.launch(Dispatchers.Main) {
            val classNumFlow = PayApi.getService().getClassNum()
            // Log and report errors, then pass every result on unchanged
            flow {
                classNumFlow.collect { result ->
                    if (result is ApiResult.ErrorResult) {
                        clog.extra("error", result.toString())
                            .send("/audit/lessons/classNum")
                        showToastDefault(StringResolver.resolve(R.string.pay_error_network))
                    }
                    emit(result)
                }
            }.onSuccess { classNum ->
                classNum.classConsumptionInfo?.let { info ->
                    binding.lessonNum.text = StringBuilderFactory.create("/").append(info.totalClassNum).toString()
                    binding.lessonNumConsumer.text = info.consumedClassNum.toString()
                    // Max is set before progress so the bar does not cap the new value at the old
                    // max; for example, 5 used of 20 shows a quarter-filled bar.
                    binding.lessonProgress.max = info.totalClassNum
                    binding.lessonProgress.progress = info.consumedClassNum
                    // Success uses the same event path as the error log and is told apart only by
                    // its extras.
                    clog
                        .extra("totalClassNum", info.totalClassNum)
                        .extra("consumedClassNum", info.consumedClassNum)
                        .send("/audit/lessons/classNum")
                }
            }.collect()
        }
    }
}
