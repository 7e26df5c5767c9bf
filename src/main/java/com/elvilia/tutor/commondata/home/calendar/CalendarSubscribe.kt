/*
 * Gson wrapper that nests a CalendarInfo under the JSON key calendarSubscribe and stays null if
 * that key is missing.
 */
package com.elvilia.tutor.commondata.home.calendar

import com.google.gson.annotations.SerializedName

class CalendarSubscribe {

  @SerializedName("calendarSubscribe")
  var calendarSubscribe: CalendarInfo? = null

}
