/*
 * Immutable holder of a single title string; being a data class, it gives value equality and copy.
 */
package com.elvilia.tutor.commondata.home.feed

data class ClassDetailTitle(
    val title: String
)
