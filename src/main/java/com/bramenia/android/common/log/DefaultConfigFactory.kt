/*
 * Builds the default log Config from fixed constants on each invocation; DefaultConfig in this
 * package calls it lazily once.
 */
package com.bramenia.android.common.log

import unnamed.Config

internal object DefaultConfigFactory : () -> Config {
    override fun invoke(): Config {
        // The arithmetic works out to: 16 * 1024 = 16,384 bytes of persist cache, 1024 * 1000 =
        // 1,024,000 bytes max length, 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms (one week), 500 *
        // 1024 * 1024 = 524,288,000 bytes circuit length, and 1024 * 1024 * 1024L = 1,073,741,824
        // bytes available space.
        return Config(
                storageStrategy = 20,
                persistCacheSize = 16 * 1024,
                maxLengthInBytes = 1024 * 1000,
                maxDurationInMillis = 5 * 1000L,
                frequentExecSizeLimit = 1000,
                frequentExecIntervalLimitInMillis = 20 * 1000L,
                clearTailRatio = 5,
                tailDurationInMillis = 32 * 1024L,
                uploadSizeLimit = 10 * 1000,
                tagSetCacheSize = 45 * 1000,
                tagSetCacheTimeInMillis = 7 * 24 * 60 * 60 * 1000L,
                minUploadLengthInBytes = 64 * 1024,
                maxUploadLengthInBytes = 1024 * 1024,
                circuitPeriodInMillis = 7 * 24 * 60 * 60 * 1000L,
                circuitLengthInBytes = 500 * 1024 * 1024,
                circuitSpaceAvailableInBytes = 1024 * 1024 * 1024L
        )
    }
}
