/*
 * Immutable value holder for one non-null subtitle string, compared by value.
 */
package com.elvilia.tutor.commondata.home.feed

data class ClassDetailSubTitle(
  val title: String
)
