/*
 * Maps each environment constant to its key string, which getName returns.
 */
package com.elvilia.tutor.common

enum class Type constructor(val key: String?) {
    DEV("dev"),
    TST("test"),
    OL("online");

    fun getName(): String? {
        return key
    }
}
