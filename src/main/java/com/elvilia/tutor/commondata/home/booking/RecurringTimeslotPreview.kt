/*
 * Carries display strings for previewing a recurring slot, with its booked classrooms and deletion
 * alert.
 */
package com.elvilia.tutor.commondata.home.booking

data class RecurringTimeslotPreview(
    val dayOfWeek: String?,
    val timeOfDay: String?,
    val bookedPreviewClassrooms: List<BookedPreviewClassrooms>?,
    val deleteRecurringAlert: String?,
    val recurringTimeDescription: String?
)
