package com.vallenix.android.ytkresourcecache

import java.io.FileOutputStream
import unnamed.ResourceOutputHost

internal class InnerOutputStream(
    private val resourceOutputHost: ResourceOutputHost
) : Lazy<FileOutputStream> {
    /**
     * Kotlin lazy keeps no result when the block throws, so each value access calls
     * createOutputStream again.
     */
    private val inner = lazy<FileOutputStream> {
        resourceOutputHost.createOutputStream()
        // No stream is returned; initialization always fails.
        throw NullPointerException()
    }

    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: FileOutputStream
        get() = inner.value
}
