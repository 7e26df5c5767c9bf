/*
 * Base for screens. onCreate adds a ScreenOrientationHelper to sensor-landscape activities and
 * styles the window. Each onStart offsets the toolbar once, refreshes and registers the helper on
 * EventBus, then runs the setOrientation hook; onStop unregisters the helper. Subclasses must
 * supply a route path and may supply a toolbar.
 */
package com.elvilia.tutor.commonui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.elvilia.tutor.common.base.YtkActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import org.greenrobot.eventbus.EventBus
import com.elvilia.tutor.R
import unnamed.ScreenOrientationHelper
import unnamed.StatusBarUtils

abstract class EpochBaseActivity : YtkActivity() {

    private var isToolbarAdjusted = false

    open fun provideToolbar(): EpochToolbar? = null

    abstract fun provideRoutePath(): String

    override fun getWindowBgResId() = R.color.global_white

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestedOrientation is read after super.onCreate, so only an activity already set to
        // sensor landscape gets a helper; the rest keep null and skip every helper step.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            sensorLandscapeLogic = ScreenOrientationHelper(this)
        }

        initWindowStyle()
    }

    /** A transparent status bar with dark icons; a screen that styles its window itself overrides it. */
    open fun initWindowStyle() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        StatusBarUtils.setStatusBarLightMode(this, true)
    }

    open var sensorLandscapeLogic: ScreenOrientationHelper? = null

    override fun onStart() {
        super.onStart()

        adjustToolbarMargins()

        sensorLandscapeLogic?.updateOrientation(true)
        // Registered in onStart and removed in onStop so the pair stays balanced; EventBus throws
        // if one subscriber registers twice.
        sensorLandscapeLogic?.let { logic ->
            EventBus.getDefault().register(logic)
        }

        setOrientation()
    }

    open fun setOrientation() {}


    override fun onStop() {
        super.onStop()

        sensorLandscapeLogic?.let { logic ->
            EventBus.getDefault().unregister(logic)
        }
    }

    // Pushes the toolbar below the status bar, only once per activity
    private fun adjustToolbarMargins() {
        // The flag is set even when provideToolbar returns null, so a toolbar supplied only later
        // never gets the margin.
        if (isToolbarAdjusted) return

        provideToolbar()?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = StatusBarUtils.getStatusBarHeight(this)
        }

        isToolbarAdjusted = true
    }
}
