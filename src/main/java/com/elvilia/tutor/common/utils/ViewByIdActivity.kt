/*
 * Finds a view by id in an activity, throwing NullPointerException when no view matches.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity
import android.view.View

internal class ViewByIdActivity(private val activity: Activity, private val id: Int) : () -> View {
    override fun invoke(): View {
        return activity.findViewById<View>(id)!!
    }

}
