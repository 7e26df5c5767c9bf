package com.elvilia.tutor.login

import unnamed.LoggerFactory

object LoginClog {
    /**
     * lazy is synchronized by default, so the logger is created once, on first log.value.
     */
    val log = lazy {
        LoggerFactory.create("Login")
    }
}
