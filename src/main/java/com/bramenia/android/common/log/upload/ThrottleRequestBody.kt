/*
 * Streams a byte array as a request body at no more than chunkBytes per windowMillis. When a chunk
 * finishes early, it sleeps the writing thread.
 */
package com.bramenia.android.common.log.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream

internal class ThrottleRequestBody(
    private val data: ByteArray,
    private val chunkBytes: Long,
    private val windowMillis: Long) : RequestBody() {

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    override fun writeTo(sink: BufferedSink) {
        BufferedInputStream(ByteArrayInputStream(data), BUFFER_SIZE).use { inputStream ->
            var bandwidth = 0L
            var startTime = System.currentTimeMillis()
            val buf = ByteArray(BUFFER_SIZE / 2)
            var len: Int
            // Reads 4096 bytes at a time. Once bandwidth reaches chunkBytes, a chunk that ended
            // within the window is flushed and the thread sleeps until the window ends. For
            // example, with chunkBytes 8192 and a 1000 ms window, two reads taking 300 ms sleep
            // 700 ms and move startTime on by 1000. A chunk that took longer resets startTime to
            // now without sleeping.
            while (inputStream.read(buf).also { len = it } > 0) {
                sink.write(buf, 0, len)
                bandwidth += len.toLong()
                if (bandwidth >= chunkBytes) {
                    val now = System.currentTimeMillis()
                    if (now - startTime <= windowMillis) {
                        sink.flush()
                        startTime += windowMillis
                        Thread.sleep(startTime - now)
                    } else {
                        startTime = now
                    }
                    bandwidth = 0L
                }
            }
        }
    }

    companion object {
        private const val BUFFER_SIZE = 8192
        private val CONTENT_TYPE: MediaType? = "application/x-google-protobuf".toMediaTypeOrNull()
    }

}
