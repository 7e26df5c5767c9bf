/*
 * Walks down ContextWrapper layers to the first Activity and presses back on it; with no Activity
 * underneath, nothing happens.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Presses back on the activity behind this context (a view's context may wrap it). */
fun Context.backPressed() {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    (context as? Activity)?.onBackPressed()
}
