/*
 * IOException subtype with optional message and cause, both null by default.
 */
package com.bramenia.android.metis.data.common.exception

import java.io.IOException

public class JsonException @JvmOverloads public constructor(message: String? = null, cause: Throwable? = null): IOException(message, cause)
