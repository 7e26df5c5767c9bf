/*
 * Streams a file as an OkHttp request body in chunks and, after each chunk, posts the percentage
 * written so far to the main thread.
 */
package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** The file as the body of the upload PUT, reporting the percent sent to scope. */
class FileRequestBody(private val file: File, private val contentType: String, private val scope: UploadCallback?) : RequestBody() {
    override fun contentType() = contentType.toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        var sent = 0L
        file.source().use { source ->
            while (true) {
                // Reads up to 8192 bytes straight into the sink's buffer. Flushing after each read
                // makes the progress follow the bytes handed on; for example, 16384 bytes of a
                // 65536-byte file reports 25.
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                sent += read
                sink.flush()
                val percent = (sent * 100 / length).toInt()
                scope?.let { AppUtils.mainHandler.post { it.onProgress(percent) } }
            }
        }
    }
}
