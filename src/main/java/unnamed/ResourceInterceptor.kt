/*
 * Answers a WebView request from assets/fonts when the URL's last path segment exactly matches a
 * listed file name, and returns null otherwise.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse

/** Serves the web pages' requests for the fonts the app ships in assets/fonts from there. */
object ResourceInterceptor {

    @JvmStatic
    fun intercept(context: Context, url: String): WebResourceResponse? {
        val name = Uri.parse(url).lastPathSegment ?: return null
        val fonts = context.assets.list("fonts") ?: return null
        if (name !in fonts) return null
        // The extension is the text after the last dot; when MimeTypeMap knows none, font/ttf is
        // used.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.')) ?: "font/ttf"
        return WebResourceResponse(mime, null, context.assets.open("fonts/$name"))
    }
}
