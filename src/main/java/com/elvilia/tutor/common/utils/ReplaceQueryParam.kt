/*
 * Pairs a query name with newValue when it equals key, else with the URI's own value, or empty if
 * absent.
 */
package com.elvilia.tutor.common.utils

import android.net.Uri

internal class ReplaceQueryParam(private val key: String, private val newValue: String, private val uri: Uri) :
    Function1<String, Pair<String, String>> {
    override fun invoke(name: String): Pair<String, String> = name to
            if (name == key) newValue else uri.getQueryParameter(name).orEmpty()
}
