/*
 * Holds one EventTracker tagged OSS, created lazily on first access.
 */
package com.elvilia.tutor.upload

import unnamed.EventTracker

object OSSLog {

    val log: Lazy<EventTracker> = lazy {
        EventTracker("OSS")
    }
}
