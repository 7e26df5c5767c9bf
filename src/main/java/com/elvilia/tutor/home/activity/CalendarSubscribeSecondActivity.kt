/*
 * Shows the calendar tutorial screen that the subscribe page's learn-more link opens; it only
 * inflates its view binding and sets it as content. The toolbar comes from that binding, so
 * binding must be set in onCreate before provideToolbar is read.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivityCalendarSubscribeSecondBinding

/**
 * 日历教程
 */
@Route(path = "/misc/calendarSubscribeSecond")
class CalendarSubscribeSecondActivity : EpochBaseActivity() {

    private lateinit var binding: ActivityCalendarSubscribeSecondBinding

    override fun provideToolbar(): EpochToolbar = binding.calendarTitleBar

    override fun isFullScreen(): Boolean = true

    override fun provideRoutePath(): String = "/misc/calendarSubscribeSecond"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarSubscribeSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
