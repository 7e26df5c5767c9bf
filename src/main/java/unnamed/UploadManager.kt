/*
 * A Kotlin object that forwards to the shared uploader, with the file type fixed to ZIP.
 */
package unnamed

import android.content.Context
import com.elvilia.tutor.upload.FileType
import com.elvilia.tutor.upload.FileTypeStr

/**
 * IUploadManager's uploadFile in callback form, for the log zips: the file goes to OSS under
 * misc/<directory>/ through com.elvilia.tutor.upload.UploadManager; onSuccess gets (file name,
 * object key), onAllSuccess the failures. Returns the object key, or "" when the file is refused.
 */
object UploadManager {
    /**
     * A getter: UploadHub.uploader is read and cast on each call, and throws ClassCastException if
     * it is another type.
     */
    private val uploader get() = UploadHub.uploader as com.elvilia.tutor.upload.UploadManager

    /**
     * Both callbacks default to doing nothing.
     */
    fun uploadFile(
        context: Context,
        path: String,
        directory: String,
        onSuccess: (Pair<String, String>) -> Unit = {},
        onAllSuccess: (List<Pair<String, String>>) -> Unit = {}
    ): String = uploader.upload(path, directory, FileType.ZIP_FILE, FileTypeStr.ZIP_FILE.tag, onSuccess, onAllSuccess, null)
}
