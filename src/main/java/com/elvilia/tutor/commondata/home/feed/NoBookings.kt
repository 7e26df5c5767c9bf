/*
 * Pairs a title and description; @JvmOverloads gives Java callers constructors that fill in
 * empty-string defaults.
 */
package com.elvilia.tutor.commondata.home.feed

data class NoBookings @JvmOverloads constructor(
    val title: String = "",
    val desc: String = ""
)
