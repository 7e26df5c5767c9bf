/*
 * Base class for pluggable pieces of an activity's behaviour, each given its host through attach
 * before any hook or accessor is used. Every lifecycle hook has an empty body, so a subclass
 * overrides only the steps it cares about. The one host field is shared by x, getHostActivity and
 * getEvent, which all read the same activity.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvilia.tutor.common.base.YtkActivity

/**
 * One part of a YtkActivity's behaviour: the activity calls each hook at that step of its
 * lifecycle (before/on/after), after attach() has given it the activity.
 */
abstract class ActionResult {
    /**
     * lateinit: reading it through x, getHostActivity or getEvent before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: YtkActivity

    /**
     * Calling it again replaces the host; the last activity attached wins.
     */
    fun attach(activity: YtkActivity) {
        this.activity = activity
    }

    /** The activity this part belongs to. */
    fun x(): YtkActivity = activity

    /**
     * Same value as x; both return the attached activity.
     */
    fun getHostActivity(): YtkActivity = activity

    /** The event posted when the activity has loaded its data: its enter event. */
    fun getEvent(): Any = activity.getEventEnter()

    open fun beforeCreate(savedInstanceState: Bundle?) {}
    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onLoadData(savedInstanceState: Bundle?) {}
    open fun onPostResume() {}
    open fun beforeStart() {}
    open fun onStart() {}
    open fun afterStart() {}
    open fun onWindowFocusChanged(hasFocus: Boolean) {}
    open fun beforeResume() {}
    open fun onResume() {}
    open fun afterResume() {}
    open fun onRestoreFragmentState(fragment: Fragment?, bundle: Bundle?) {}
    open fun onRestoreFragmentState2(fragment: Fragment, bundle: Bundle) {}
    open fun onSaveFragmentState(fragment: Fragment, bundle: Bundle) {}
    open fun onRestoreInstanceState(savedInstanceState: Bundle) {}
    open fun onSaveInstanceState(outState: Bundle) {}
    open fun beforePause() {}
    open fun onPause() {}
    open fun afterPause() {}
    open fun beforeStop() {}
    open fun onStop() {}
    open fun afterStop() {}
    open fun beforeDestroy() {}
    open fun onDestroy() {}
    open fun afterDestroy() {}
    open fun beforeFinish() {}
    open fun finish() {}
    open fun afterFinish() {}
    open fun beforeBackPressed() {}
    open fun afterSuperBackPressed() {}
    open fun onBackPressedDone() {}
}
