/*
 * A static wrapper over Toast.makeText(...).show(), plus one shared map of last-shown times.
 */
package unnamed

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: CharSequence, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}

/** When each toast text was last shown (ms), so that one text is not repeated within a few seconds. */
object ToastHistory {
    @JvmField
    val shownTimes = HashMap<String, Long>()
}
