// Stand-in for Glide (com.bumptech.glide, not served here): the calls the app makes. A request loads
// its URL on a background thread, into a file under the app's cache (asFile) or decoded into an
// ImageView, and hands the result over on the main thread. No memory cache; the disk cache is that
// folder.
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.io.File

class Glide private constructor(private val context: Context) {
    fun clearMemory() {}

    fun clearDiskCache() {
        cacheDir(context).deleteRecursively()
    }

    companion object {
        @JvmStatic
        fun get(context: Context) = Glide(context.applicationContext)

        @JvmStatic
        fun with(context: Context) = RequestManager(context.applicationContext)

        @JvmStatic
        fun with(activity: Activity) = RequestManager(activity.applicationContext)

        @JvmStatic
        fun with(fragment: Fragment) = RequestManager(fragment.requireContext().applicationContext)

        internal fun cacheDir(context: Context) = File(context.cacheDir, "glide")
    }
}
