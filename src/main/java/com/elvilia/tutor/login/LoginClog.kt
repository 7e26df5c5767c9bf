package com.elvilia.tutor.login

import unnamed.LoggerFactory

object LoginClog {
    /**
     * lazy is synchronized by default, so the logger is created once, on first logger.value.
     */
    @JvmField
    val logger = lazy {
        LoggerFactory.create("Login")
    }
}
