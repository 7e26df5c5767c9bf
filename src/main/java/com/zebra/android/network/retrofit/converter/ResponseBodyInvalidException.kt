/*
 * Signals a body that was rejected, keeping its raw text.
 */
package com.zebra.android.network.retrofit.converter

import java.io.IOException

class ResponseBodyInvalidException(message: String?, val stringResponseBody: String?): IOException(message)
