/*
 * Immutable pair of a LocalDate and an isFirst flag, compared by value.
 */
package com.elvilia.tutor.commondata.home.feed

import java.time.LocalDate

data class TimelineClassDateTitle(val date: LocalDate, val isFirst: Boolean)
