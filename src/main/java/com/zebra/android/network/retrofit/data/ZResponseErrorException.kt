/*
 * Unchecked error carrying a message and an optional cause.
 */
package com.zebra.android.network.retrofit.data

class ZResponseErrorException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, t: Throwable) : super(message, t)
}
