package unnamed

import com.bumptech.glide.request.target.Target
import java.io.File

/** Where a preloaded file goes: it stays in Glide's cache for the screens that show it; nothing more is done here. */
class PreloadTarget : Target<File> {
    override fun onResourceReady(resource: File) {}
}
