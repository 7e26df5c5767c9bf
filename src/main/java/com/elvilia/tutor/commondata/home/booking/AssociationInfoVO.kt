/*
 * Carries a student name and a bind flag, both defaulting to null.
 */
package com.elvilia.tutor.commondata.home.booking

data class AssociationInfoVO(
        val studentName: String? = null,
        val isBind: Boolean? = null
)
