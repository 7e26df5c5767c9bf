/*
 * Uploads a log payload over HTTP. upload moves to the IO dispatcher and takes a permit from a
 * semaphore sized by maxConcurrent without waiting; when no permit is free it returns FAIL at
 * once. With a permit, uploadOnLimitRate gzips the bytes, reports an oversized result to the size
 * observer, and posts it through ThrottleRequestBody, which paces it at rateLimitBytes per 1000
 * ms. The OkHttp callback resumes the suspended coroutine, and translateResponse maps the status
 * code to a result.
 */
package com.bramenia.android.common.log.upload

import com.bramenia.android.common.log.defaultConfig
import com.bramenia.android.common.log.dispatch.Uploader
import com.bramenia.android.common.log.utils.OkHttpClientFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import unnamed.UploadObservers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CommonLogUploader internal constructor(
    private val url: String,
    private val rateLimitBytes: Long = defaultConfig.rateLimitBytes,
    maxConcurrent: Int = defaultConfig.maxConcurrentUploads
) : Uploader {

    /**
     * Counts free upload slots. tryAcquire never blocks, so extra callers get FAIL instead of
     * queueing.
     */
    private val uploadPermits = Semaphore(maxConcurrent)

    override suspend fun upload(data: ByteArray): Uploader.Result {
        return withContext(Dispatchers.IO) {
            if (uploadPermits.tryAcquire()) {
                try {
                    uploadOnLimitRate(data)
                } finally {
                    // Released in finally so that a thrown or cancelled upload still frees its
                    // slot.
                    uploadPermits.release()
                }
            } else {
                Uploader.Result.FAIL
            }
        }
    }

    suspend fun uploadOnLimitRate(data: ByteArray): Uploader.Result {
        return try {
            val outputStream = ByteArrayOutputStream()
            // use closes the gzip stream, which writes the gzip trailer, so outputStream is read
            // only after this block.
            GZIPOutputStream(outputStream).use {
                it.write(data)
                it.flush()
            }
            val gzippedData = outputStream.toByteArray()
            val gzippedSize = gzippedData.size.toLong()
            // This only reports the size. The upload still goes ahead and is throttled across more
            // one-second windows.
            if (gzippedSize > rateLimitBytes) {
                UploadObservers.sizeObserver?.onOverRateLimit(gzippedSize)
            }

            val request = Request.Builder()
                .url(url)
                .header("Content-Encoding", "gzip")
                .header("User-Agent", "Clog/2.9.0")
                .post(
                    ThrottleRequestBody(
                        gzippedData,
                        rateLimitBytes,
                        1000 //1秒
                    )
                )
                .build()
            // Suspends until the callback resumes it, and cancelling the coroutine cancels the
            // OkHttp call.
            suspendCancellableCoroutine<Uploader.Result> { continuation ->
                val call = OkHttpClientFactory.client.newCall(request)
                continuation.invokeOnCancellation {
                    call.cancel()
                }
                call.enqueue(ContinuationCallback(continuation, this@CommonLogUploader, request))
            }
        } catch (e: IOException) {
            Uploader.Result.FAIL
        }
    }

    private fun translateResponse(code: Int): Uploader.Result {
        return when (code) {
            // 200 maps to SUCCESS and 400 to ERROR. Any other code, such as 201 or 500, maps to
            // FAIL.
            200 -> Uploader.Result.SUCCESS
            400 -> Uploader.Result.ERROR
            else -> Uploader.Result.FAIL
        }
    }

    private class ContinuationCallback(
        private val continuation: CancellableContinuation<Uploader.Result>,
        private val uploader: CommonLogUploader,
        request: Request
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            response.use { continuation.resume(uploader.translateResponse(it.code)) }
        }
    }

}
