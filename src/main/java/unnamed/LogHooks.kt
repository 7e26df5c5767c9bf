/*
 * Two global listener slots, which Java code reaches as plain fields through @JvmField. Each slot
 * holds one listener, a new assignment replaces the old one, and null means nobody is told.
 */
package unnamed

/** Told when the common log drops an entry. */
object LogHooks {
    interface Callback {
        fun onBufferFull()

        fun onOversize(name: String)
    }

    @JvmField
    var callback: Callback? = null
}

/** Told when a common log upload is larger than the rate limit allows per second. */
object UploadObservers {
    fun interface SizeObserver {
        fun onOverRateLimit(size: Long)
    }

    @JvmField
    var sizeObserver: SizeObserver? = null
}
