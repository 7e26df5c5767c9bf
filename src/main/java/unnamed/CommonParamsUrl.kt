/*
 * Appends the log host's common query parameters to a url string and returns the result as a
 * string.
 */
package unnamed

import android.net.Uri
import com.bramenia.android.common.log.utils.RequestCommonParams

/**
 * The url with the common parameters productId, YFD_U and sdkVersion (moved here from MiscUtils, a file of library
 * pieces). appendQueryParameter encodes keys and values and appends after any existing parameters without
 * replacing same-named ones.
 */
fun String.withCommonParams(params: RequestCommonParams): String {
    val uri = Uri.parse(this).buildUpon()

    // toMap keeps insertion order, so a url ending ?a=1 becomes
    // ?a=1&productId=7&YFD_U=...&sdkVersion=...; forEach returns Unit, and let then builds the
    // edited builder.
    return listOf(
        "productId" to params.eventCode.toString(),
        "YFD_U" to params.text,
        "sdkVersion" to params.sdkVersion
    ).toMap().forEach { (k, v) ->
        uri.appendQueryParameter(k, v)
    }
        .let { uri.build() }
        .toString()
}
