/*
 * Describes one booking by ids, booker name and type, class type and subject; every field defaults
 * to null, so partial data still builds.
 */
package com.elvilia.tutor.commondata.home.booking

data class BookedInfo(
    val bookingClassId: Long? = null,
    val bookingPersonId: Long? = null,
    val bookingPersonName: String? = null,
    val bookingType: String? = null,
    val classType: ClassType? = null,
    val curriculumId: Long? = null,
    val subjectName: String? = null
)
