/*
 * On API 26 it reads the platform's private Window styleable by reflection, and asks the hidden
 * ActivityInfo.isTranslucentOrFloating about the activity's theme. Only a true answer goes on to
 * the check of i. Any reflection failure is caught and leaves z false, so the function returns
 * false.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

// Moved here from the mixed CommonUtils.kt, whose other parts need libraries not available.
/**
 * True on Android 8.0 (API 26) when the activity is translucent or floating and [i] is a fixed
 * orientation, which that version refuses for such activities.
 */
fun isTranslucentActivity(activity: Activity, i: Int): Boolean {
    var z = false
    // Only API 26 is checked; every other version returns false without reflection.
    return if (Build.VERSION.SDK_INT != 26) {
        z
    } else {
        try {
            // This class is not in the SDK, so it is looked up by name; the static Window array is
            // read with a null receiver.
            val field = Class.forName("com.android.internal.R\$styleable").getField("Window")
            val get = field[null] as IntArray
            val obtainStyledAttributes = activity.obtainStyledAttributes(get)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            // Called as a static method (null receiver), with the activity's styled Window
            // attributes.
            val invoke = method.invoke(null, obtainStyledAttributes)
            z = invoke as Boolean
            method.isAccessible = false
            obtainStyledAttributes.recycle()
        } catch (th: Throwable) {
            Result.failure<Unit>(th)
        }
        if (!z) {
            return false
        }

        // Even a translucent activity returns true only for these values of i.
        when (i) {
            0, 1, 6, 7, 8, 9, 11, 12, 14 -> true
            else -> false
        }
    }
}
