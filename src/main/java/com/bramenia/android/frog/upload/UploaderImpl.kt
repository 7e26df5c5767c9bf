/*
 * Sends a FrogPacket to a collection server over HTTP. upload merges the packet's chunks and takes
 * a permit from a semaphore that limits concurrent requests. It then builds a gzip-compressed
 * protobuf POST through createRequest and suspends until OkHttp's asynchronous callback answers.
 * The permit is released in finally, whether the call succeeds, fails or throws. Status 200 gives
 * SUCCESS, 400 and 401 give ERROR, and every other status or early failure gives FAIL.
 */
package com.bramenia.android.frog.upload

import android.net.Uri
import com.bramenia.android.frog.Frog
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.upload.Uploader.Result
import com.bramenia.android.frog.utils.FrogDebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.Clock
import unnamed.FrogConfig

internal class UploaderImpl(
    serviceUrl: String,
    private val compatible: Boolean,
    private val appId: String,
    private val appToken: String,
    private val clock: Clock,
    private val appendDescriptor: Boolean,
    private val config: FrogConfig
) : Uploader {

    /**
     * Built on first use, with both timeouts read from config as milliseconds.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(config.uploadConnectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(config.uploadReadTimeout.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * 用于控制并发上传请求数量
     */
    private val uploadPermits = Semaphore(config.uploadParallelCount)

    /**
     * The serviceUrl, with compatible=true appended as a query parameter only when compatible is
     * set; otherwise the URL is left as given.
     */
    private val requestUrl by lazy {
        URL(Uri.parse(serviceUrl).buildUpon().also {
            if (compatible) {
                it.appendQueryParameter("compatible", true.toString())
            }
        }.build().toString())
    }

    /**
     * Fixed test endpoint, built the same way; createRequest picks it only in debug mode when
     * appendDescriptor is false.
     */
    private val fastTestRequestUrl by lazy {
        URL(Uri.parse("https://test-server.example/frog-test-server/statV4").buildUpon().also {
            if (compatible) {
                it.appendQueryParameter("compatible", true.toString())
            }
        }.build().toString())
    }

    override suspend fun upload(packet: FrogPacket): Result {
        return withContext(Dispatchers.IO) {
            val message = packet.mergeChunks()
                    ?: return@withContext Result.FAIL
            // tryAcquire does not wait. When uploadParallelCount uploads are already in flight,
            // this call fails at once. The permit is taken outside the try, so finally only
            // releases a permit that was acquired; a null mergeChunks result returns before any
            // permit is taken.
            if (!uploadPermits.tryAcquire()) {
                FrogDebugLogger.warning("Upload failed! Reach to parallel request limit.") {
                    addPacket(packet)
                }
                return@withContext Result.FAIL
            }
            try {
                val request = createRequest(message)
                return@withContext suspendCancellableCoroutine { cont ->
                    val call = client.newCall(request)
                    // Cancelling the suspended coroutine also cancels the HTTP call.
                    cont.invokeOnCancellation {
                        call.cancel()
                    }
                    call.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // The IOException is rethrown at the suspension point and caught by
                            // the catch below, so a network failure becomes Result.FAIL.
                            cont.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only the status code is used, so the response is closed at once to
                            // free its connection; code is still readable after closing.
                            response.close()
                            FrogDebugLogger.info("Upload result: ${response.code}") {
                                addPacket(packet)
                            }
                            // For example, a 500 or 404 status falls through to FAIL, while 400
                            // and 401 return ERROR.
                            cont.resume(
                                when (response.code) {
                                    200 -> Result.SUCCESS
                                    400 -> Result.ERROR
                                    401 -> Result.ERROR
                                    else -> Result.FAIL
                                }
                            )
                        }
                    })
                }
            } catch (e: IOException) {
                FrogDebugLogger.error("Upload request failed!") {
                    appendStackTrace(e)
                    addPacket(packet)
                }
                return@withContext Result.FAIL
            } finally {
                // This runs on success, caught failure and cancellation alike, so each acquired
                // permit is returned exactly once.
                uploadPermits.release()
            }
        }
    }

    /**
     * 压缩数据
     */
    private suspend fun compressData(
        bytes: ByteArray
    ): ByteArray {
        return withContext(Dispatchers.IO) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // use closes the gzip stream, which writes the gzip trailer. The bytes must be taken
            // only after this block, or the output would be incomplete.
            GZIPOutputStream(byteArrayOutputStream).use { outputStream ->
                outputStream.write(bytes)
                outputStream.flush()
            }
            return@withContext byteArrayOutputStream.toByteArray()
        }
    }

    private suspend fun createRequest(bytes: ByteArray): Request {
        // The test URL is chosen only when appendDescriptor is false and Frog.debugMode is on;
        // every other case uses requestUrl.
        val url = if (!appendDescriptor) {
            if (Frog.debugMode) {
                fastTestRequestUrl
            } else {
                requestUrl
            }
        } else {
            requestUrl
        }
        // The body is compressed to match the Content-Encoding: gzip header.
        val uploadBytes = compressData(bytes)
        // X-App-Send-Time is taken from the clock when the request is built. When appendDescriptor
        // is false, the media type also carries desc and messageType parameters.
        return Request.Builder()
            .url(url)
            .addHeader("Content-Encoding", "gzip")
            .addHeader("User-Agent", "Frog")
            .addHeader("X-App-Id", appId)
            .addHeader("Authorization", "Bearer $appToken")
            .addHeader("X-App-Send-Time", clock.now().toString())
            .post(
                uploadBytes.toRequestBody(
                    (
                        "application/x-google-protobuf${if (appendDescriptor) "" else ";desc=\"https://descriptors.example/frog/frog_v3.desc\";messageType=\"com.yuanli.frog.v3.protobuf.BatchFrog\";delimited=false"}"
                    ).toMediaTypeOrNull()
                )
            )
            .build()
    }
}
