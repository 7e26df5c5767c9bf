/*
 * Extends PagingDataList and adds a nullable list of Record entries parsed from the JSON key
 * records.
 */
package com.elvilia.tutor.commondata.home.consumption

import com.elvilia.tutor.commondata.paging.PagingDataList
import com.google.gson.annotations.SerializedName

class ConsumptionDetailsList : PagingDataList() {
  @SerializedName("records")
  var records: List<Record>? = null
}
