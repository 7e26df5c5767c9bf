/*
 * Finds a view by id in an activity, giving null when no view matches.
 */
package com.elvilia.tutor.common.utils.ui

import android.app.Activity
import android.view.View

internal class ViewByIdCanNullActivity(private val activity: Activity, private val id: Int) : () -> View? {
    override fun invoke(): View? {
        return activity.findViewById(id)
    }
}
