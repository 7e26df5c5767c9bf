/*
 * Serializable holder of a parameter map and URL, each with empty defaults.
 */
package com.bramenia.android.common.frog

import java.io.Serializable

data class FrogInfo(val extraParams : Map<String, Any> = mapOf(), val frogUrl: String = ""): Serializable
