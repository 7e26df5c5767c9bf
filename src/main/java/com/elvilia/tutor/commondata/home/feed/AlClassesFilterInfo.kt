/*
 * Filter setup for a class list, where the status buttons and a selectable time range are parsed
 * from JSON and filterClasses holds local state.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class AlClassesFilterInfo @JvmOverloads constructor(
  @SerializedName("classStatusSelectButtons")
  var classStatusSelectButtons: List<ClassStatusSelectButton>? = null,
  @SerializedName("maximalSelectableTime")
  var maximalSelectableTime: Long? = null,
  @SerializedName("minimalSelectableTime")
  var minimalSelectableTime: Long? = null
) {
  /**
   * Because this is declared in the body, it is left out of equals, hashCode, copy and toString,
   * and it starts from the current time and 0.
   */
  var filterClasses: FilterClasses = FilterClasses(
    Calendar.getInstance(),
    0)
}
