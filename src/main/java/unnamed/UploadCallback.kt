/*
 * A plain Kotlin interface, so Kotlin callers implement it with an object expression.
 */
package unnamed

/** Progress of one file upload (percent of the bytes sent), on the main thread. */
interface UploadCallback {
    fun onProgress(progress: Int)
}
