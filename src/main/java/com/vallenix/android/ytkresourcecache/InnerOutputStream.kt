/*
 * Wraps ResourceOutputHost.createOutputStream in a Lazy, so the FileOutputStream is created only
 * when value is first read.
 */
package com.vallenix.android.ytkresourcecache

import java.io.FileOutputStream
import unnamed.ResourceOutputHost

internal class InnerOutputStream(
    private val resourceOutputHost: ResourceOutputHost
) : Lazy<FileOutputStream> {
    /**
     * The stream is opened on first use, once.
     */
    private val inner = lazy<FileOutputStream> {
        resourceOutputHost.createOutputStream()
    }

    /**
     * Checking this does not open the stream, unlike reading value.
     */
    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: FileOutputStream
        get() = inner.value
}
