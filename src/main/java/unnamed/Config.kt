/*
 * Holds the common log's tuning values and exposes them under the names the log's parts use. The
 * getters only rename: each one reads a constructor property with a different name, so changing a
 * constructor value changes whichever getter maps to it. The connect and read timeouts default to
 * 10 and 30 seconds.
 */
package unnamed

/**
 * The common log's sizes and intervals. DefaultConfigFactory names them by the constructor's names; the log's
 * parts read them by the names below.
 */
class Config(
    val storageStrategy: Int,
    val persistCacheSize: Int,
    val maxLengthInBytes: Int,
    val maxDurationInMillis: Long,
    val frequentExecSizeLimit: Int,
    val frequentExecIntervalLimitInMillis: Long,
    val clearTailRatio: Int,
    val tailDurationInMillis: Long,
    val uploadSizeLimit: Int,
    val tagSetCacheSize: Int,
    val tagSetCacheTimeInMillis: Long,
    val minUploadLengthInBytes: Int,
    val maxUploadLengthInBytes: Int,
    val circuitPeriodInMillis: Long,
    val circuitLengthInBytes: Int,
    val circuitSpaceAvailableInBytes: Long,
    val connectTimeoutMillis: Long = 10_000L,
    val readTimeoutMillis: Long = 30_000L
) {
    /** Bytes of the in-memory buffer; an entry larger than it is dropped. */
    val cacheSize get() = persistCacheSize
    /** Entries read from storage for one upload. */
    val bufferSize get() = frequentExecSizeLimit
    /** Bytes read from storage for one upload. */
    val storageSize get() = maxUploadLengthInBytes
    /** The buffer is uploaded every cacheInterval ms. */
    val cacheInterval get() = maxDurationInMillis
    /** Stored entries (uploads that failed) are sent again every uploadInterval ms. */
    val uploadInterval get() = frequentExecIntervalLimitInMillis
    /** Stored entries older than this many ms are dropped. */
    val cleanInterval get() = tagSetCacheTimeInMillis
    /**
     * toInt keeps only the low 32 bits, so a tailDurationInMillis above Int.MAX_VALUE turns into a
     * different, possibly negative, count.
     */
    val offlineBufferSize get() = tailDurationInMillis.toInt()
    val offlineMaxEntrySize get() = uploadSizeLimit
    val offlineMaxFileSize get() = maxLengthInBytes
    val offlineOutdatedThreshold get() = circuitPeriodInMillis
    val minFreeSpace get() = circuitSpaceAvailableInBytes
    /** Upload bytes per second. */
    val rateLimitBytes get() = minUploadLengthInBytes.toLong()
    /**
     * Shares its value with clearTailRatio, so the two can never differ.
     */
    val maxConcurrentUploads get() = clearTailRatio
}
