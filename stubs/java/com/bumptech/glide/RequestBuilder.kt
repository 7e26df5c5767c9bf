// Stand-in for Glide's RequestBuilder (see Glide.kt).
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.target.Target
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

class RequestBuilder<T>(private val context: Context, private val type: Class<T>) {
    private var url: String? = null

    private var resId = 0

    fun load(url: String?) = apply { this.url = url }

    /** A drawable resource: delivered at once when it is of the requested type, else onLoadFailed. */
    fun load(resId: Int) = apply { this.resId = resId }

    /** The file (asFile) or the decoded image (BitmapDrawable) goes to the target; a failure to onLoadFailed. */
    fun <Y : Target<T>> into(target: Y): Y {
        if (resId != 0) {
            val drawable = runCatching { context.getDrawable(resId) }.getOrNull()
            if (type.isInstance(drawable)) target.onResourceReady(type.cast(drawable)!!) else target.onLoadFailed()
            return target
        }
        val url = url
        loader.execute {
            val result = runCatching {
                val file = fetch(url!!)
                @Suppress("UNCHECKED_CAST")
                if (type == File::class.java) file as T else BitmapDrawable(context.resources, BitmapFactory.decodeFile(file.path)) as T
            }
            main.post { result.fold({ target.onResourceReady(it) }, { target.onLoadFailed() }) }
        }
        return target
    }

    fun into(view: ImageView) {
        into(object : Target<T> {
            override fun onResourceReady(resource: T) = view.setImageDrawable(resource as? BitmapDrawable)
        })
    }

    /** The URL's content in the cache folder, downloaded once. */
    private fun fetch(url: String): File {
        val file = File(Glide.cacheDir(context), Integer.toHexString(url.hashCode()))
        if (!file.exists()) {
            file.parentFile!!.mkdirs()
            val part = File(file.path + ".part")
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(file)
        }
        return file
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor { Thread(it, "glide").apply { isDaemon = true } }
        val main = Handler(Looper.getMainLooper())
    }
}
