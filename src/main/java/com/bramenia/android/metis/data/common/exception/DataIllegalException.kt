/*
 * IOException subtype whose message and cause are optional and default to null.
 */
package com.bramenia.android.metis.data.common.exception

import java.io.IOException

public class DataIllegalException @JvmOverloads public constructor(message: String? = null, cause: Throwable? = null):
    IOException(message, cause)
