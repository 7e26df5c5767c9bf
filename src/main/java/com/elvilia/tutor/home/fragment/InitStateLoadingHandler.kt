package com.elvilia.tutor.home.fragment

import android.view.View

/**
 * Loading callback of the state layout in [HomeTimeSlotsFragment.binding.state];
 * it calls the schedule widget with its default arguments.
 *
 */
class InitStateLoadingHandler(private val fragment: HomeTimeSlotsFragment) : ((View, Any?) -> Unit) {
    override fun invoke(view: View, tag: Any?) {
        // view and tag are ignored, so every loading callback makes the same call on schedule.
        fragment.binding.schedule.a()
    }
}
