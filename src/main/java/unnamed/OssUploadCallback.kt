/*
 * Handles one upload's outcome. Both paths first drop key from uploader.voidTasks. Success then
 * passes (fileName, key) to onPairResult, and failure passes a one-item list pairing fileName with
 * an error text to onResultList. A null callback means the result is dropped.
 */
package unnamed

import com.elvilia.tutor.upload.UploadManager

/** The answer to one file's PUT to its signed OSS url: onPairResult gets (file name, key), or onResultList the failure. */
class OssUploadCallback(
    private val onPairResult: ((Pair<String, String>) -> Unit)?,
    private val fileName: String,
    private val key: String,
    private val contentType: String,
    private val uploader: UploadManager,
    private val onResultList: ((List<Pair<String, String>>) -> Unit)?
) : BaseProfileCallback<Void>() {
    override fun onSuccess(data: Void?) {
        uploader.voidTasks.remove(key)
        onPairResult?.invoke(fileName to key)
    }

    override fun onFailure(e: Throwable?) {
        uploader.voidTasks.remove(key)
        onResultList?.invoke(listOf(fileName to "OSS upload onFailed $e"))
    }
}
