/*
 * Only a missing scheme gets https, so "host:8080/page", which parses with the scheme "host", is
 * kept as it is.
 */
package unnamed

import android.net.Uri

/** The address as the web view loads it: trimmed, and https when it names no scheme (e.g. "host/page"). */
fun String.withWebView(): String {
    val url = trim()
    return if (Uri.parse(url).scheme.isNullOrEmpty()) "https://$url" else url
}
