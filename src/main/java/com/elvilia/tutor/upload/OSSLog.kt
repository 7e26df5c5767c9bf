package com.elvilia.tutor.upload

import unnamed.Logger
import unnamed.LoggerFactory

object OSSLog {

    /**
     * The logger is created on first value access, not when OSSLog loads.
     */
    val log: Lazy<Logger> = lazy {
        LoggerFactory.create(tag = "OSS")
    }
}
