/*
 * Resolves app storage directories lazily. Each one is computed once, on first access, and is
 * passed through ensureDirectory so that it exists as a directory. The external cache directory
 * falls back to the internal cache when storage is not mounted or when the directory cannot be
 * created.
 */
package com.elvilia.tutor.common.utils

import android.os.Environment
import java.io.File
import unnamed.AppInfo
import unnamed.AppUtils

object StorageUtil {
    /**
     * Creates the directory if it is missing. If a regular file occupies the path and the flag is
     * true, the file is deleted and a directory is created in its place. The receiver is returned
     * either way.
     */
    fun File.ensureDirectory(isDeleteWhenFileExist: Boolean = true) = apply {
        if (!exists()) {
            mkdirs()
        } else if (isFile && isDeleteWhenFileExist) {
            deleteRecursively()
            mkdirs()
        }
    }

    private val externalPackageDir: File by lazy {
        AppInfo.getStoreDir().also {
                it.ensureDirectory()
                val nomedia = File("${it.absolutePath}/.nomedia")
                // A failure to create .nomedia is ignored, so the store directory is still
                // returned.
                runCatching {
                    if (!nomedia.exists()) nomedia.createNewFile()
                }
            }
    }

    private val internalCacheDir: File by lazy {
        AppUtils.getAppContext().cacheDir.apply { ensureDirectory() }
    }

    private val internalFileDir: File by lazy {
        AppUtils.getAppContext().filesDir.apply { ensureDirectory() }
    }

    private val externalCacheDir: File by lazy {
        val context = AppUtils.getAppContext()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var file: File? = context.externalCacheDir
            if (file != null) {
                file.ensureDirectory()
                // mkdirs can fail without throwing, so the path is checked again before it is
                // trusted.
                if (!file.exists() || !file.isDirectory) {
                    file = null
                }
            }
            file ?: internalCacheDir
        } else {
            internalCacheDir
        }
    }
}
