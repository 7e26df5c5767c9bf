/*
 * A Glide CustomTarget that receives File results; both callbacks are empty, so nothing is held
 * and nothing needs clearing when the request ends.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/** Where a preloaded file goes: it stays in Glide's cache for the screens that show it; nothing more is done here. */
class PreloadTarget : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}
