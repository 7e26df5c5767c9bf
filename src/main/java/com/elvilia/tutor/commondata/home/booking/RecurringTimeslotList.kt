/*
 * Wraps recurring slots as a nested list, a list of slot lists.
 */
package com.elvilia.tutor.commondata.home.booking

data class RecurringTimeslotList(
    val timeslotInfos: List<List<RecurringTimeslot>>? = null
)
