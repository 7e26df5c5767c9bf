// Stand-in for Glide's RequestManager (see Glide.kt).
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.File

class RequestManager(private val context: Context) {
    fun asFile(): RequestBuilder<File> = RequestBuilder(context, File::class.java)

    fun load(url: String?): RequestBuilder<Drawable> = RequestBuilder(context, Drawable::class.java).load(url)

    /** A request whose result is of type [type] (a drawable resource of that class). */
    fun <R> `as`(type: Class<R>): RequestBuilder<R> = RequestBuilder(context, type)
}
