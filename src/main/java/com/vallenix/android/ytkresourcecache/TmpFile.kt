package com.vallenix.android.ytkresourcecache

import java.io.File
import unnamed.ResourceOutputHost

class TmpFile(private val resourceOutputHost: ResourceOutputHost) : Lazy<File> {
    private val inner = lazy {
        // The path has no separator, so parentFile is null and nothing is created; an existing
        // file is kept.
        File("null-tmp").also {
            it.parentFile?.mkdirs()
            if (!it.exists()) {
                it.createNewFile()
            }
        }
    }

    override fun isInitialized(): Boolean {
        return inner.isInitialized()
    }

    override val value: File
        get() = inner.value
}
