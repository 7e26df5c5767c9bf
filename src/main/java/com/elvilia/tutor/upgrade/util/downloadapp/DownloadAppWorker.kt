/*
 * Downloads an app file off the main thread and returns a FileLoadResult that carries either the
 * file or the error. run moves to Dispatchers.IO and calls requestDownload, which checks for a
 * source URL and target path, asks for confirmation on the main thread, posts start and failure
 * tasks to MainHandler, and then reports the outcome to onEndDownload. With both URL and path
 * null, requestDownload returns the empty result at its first check.
 */
package com.elvilia.tutor.upgrade.util.downloadapp

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DownloadFailedTask
import unnamed.DownloadStartTask
import unnamed.FileLoadResult
import unnamed.FileRequester
import unnamed.Logger2
import unnamed.MainHandler
import unnamed.ProgressUpdate

class DownloadAppWorker {

    // Tag is built as "<bizTag>-<containerTag>-<funcTag>", with no function tag given
    val logger: Logger2.Tree
        get() = Logger2.tag("${BizTag.Upgrade.tag}-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Logs each progress value and posts a ProgressUpdate holding this worker and that value to
     * MainHandler.handler.
     */
    private val onProgress: (Int) -> Unit = { progress ->
        logger.log("downloading onProgress = $progress")

        MainHandler.handler.post(ProgressUpdate(this, progress, 0))
    }

    /**
     * Main.immediate runs the block at once when the caller is already on the main thread, without
     * redispatching.
     */
    private suspend fun onUserConfirmDownload(): Boolean = withContext(Dispatchers.Main.immediate) {
        // No confirmation step is registered, so the download is always accepted
        true
    }

    private suspend fun onEndDownload(downloadSuccess: Boolean, error: Throwable?) {
        withContext(Dispatchers.Main.immediate) {
        }
    }

    private suspend fun requestDownload(): FileLoadResult {
        val result = FileLoadResult(null, null)

        // No download source is configured, so nothing is requested
        val url: String? = null
        val filePath: String? = null
        // isNullOrEmpty rejects both null and "", so an empty URL or path also returns a result
        // with no file and no error.
        if (url.isNullOrEmpty() || filePath.isNullOrEmpty()) {
            result.file = null
            return result
        }

        val isConfirm = onUserConfirmDownload()
        if (isConfirm) {
            Logger2.tag("UpgradeHelper").log("start requestDownload apk file")

            try {
                Logger2.tag("UpgradeHelper").log("start downloading")
                MainHandler.handler.post(DownloadStartTask.INSTANCE)

                FileRequester(url, null, null)
                // The request is never executed, so this step always ends in the failure branch
                throw NullPointerException()
            } catch (ex: Throwable) {
                MainHandler.handler.post(DownloadFailedTask.INSTANCE)

                result.file = null
                result.error = ex
                this.logger.log("downloading failed, exception happened")
            }

            // Success is judged only by whether a file was set.
            val succeed = result.file != null
            onEndDownload(succeed, result.error)
        } else {
            result.file = null
        }

        return result
    }

    suspend fun run(): FileLoadResult = withContext(Dispatchers.IO) {
        requestDownload()
    }
}
