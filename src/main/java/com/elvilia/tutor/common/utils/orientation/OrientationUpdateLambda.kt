/*
 * Stores the current auto-rotate system setting on the observer, then posts a change event on the
 * default EventBus.
 */
package com.elvilia.tutor.common.utils.orientation

import android.provider.Settings
import org.greenrobot.eventbus.EventBus
import unnamed.AppUtils
import unnamed.OrientationChangeEvent

internal class OrientationUpdateLambda(private val observer: OrientationObserver): () -> Unit{
    override operator fun invoke() {
        // Without a default value, getInt throws SettingNotFoundException when the setting is
        // unset.
        observer.lastOrientation = Settings.System.getInt(AppUtils.getAppContext().contentResolver, Settings.System.ACCELEROMETER_ROTATION)
        EventBus.getDefault().post(OrientationChangeEvent())
    }
}
