package com.vallenix.android.ytkresourcecache

import java.io.File
import unnamed.ResourceOutputHost

class TmpFile(private val resourceOutputHost: ResourceOutputHost) : Lazy<File> {
    private val inner = lazy {
        // Beside the target file, which replaces it when complete; an existing file is kept.
        File(resourceOutputHost.file.path + "-tmp").also {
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
