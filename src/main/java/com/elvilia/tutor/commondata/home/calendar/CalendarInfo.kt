/*
 * Gson-mapped holder for one url string, which stays null when the JSON key url is absent.
 */
package com.elvilia.tutor.commondata.home.calendar

import com.google.gson.annotations.SerializedName

class CalendarInfo {

  @SerializedName("url")
  var url: String? = null
}
