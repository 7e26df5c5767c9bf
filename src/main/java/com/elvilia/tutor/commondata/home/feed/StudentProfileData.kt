/*
 * Pairs a required title with content text that may be null.
 */
package com.elvilia.tutor.commondata.home.feed

data class StudentProfileData(
    val title: String,
    val content: String?
)
