// Stand-in for Croppy's file helpers (not served): a new file in the app's cache for a crop result.
package com.elvilia.tutor.cropimage.croppy.util.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

object FileCreator {
    /**
     * Always the cache here; Croppy's request also carries a storage type that picks the folder.
     */
    fun createFile(request: FileOperationRequest, context: Context): File =
        File(context.cacheDir, request.fileName + "." + request.fileExtension)
}

/** Stand-in: a file name and extension; createRandom keeps the source's extension (png by default). */
data class FileOperationRequest(val fileName: String, val fileExtension: String) {
    companion object {
        fun createRandom(source: Uri? = null): FileOperationRequest {
            val extension = source?.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..4 } ?: "png"
            return FileOperationRequest("crop_" + UUID.randomUUID().toString().substring(0, 8), extension)
        }
    }
}
