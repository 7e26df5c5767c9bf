/*
 * Gson-mapped consumption entry extending BaseData, where every field is a nullable string, so
 * credit and dateTime are kept as raw text and any parsing is left to the reader.
 */
package com.elvilia.tutor.commondata.home.consumption

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

class Record : BaseData() {
  @SerializedName("changeStatusDetail")
  var changeStatusDetail: String? = null
  @SerializedName("credit")
  var credit: String? = null
  @SerializedName("dateTime")
  var dateTime: String? = null
  @SerializedName("subject")
  var subject: String? = null
  @SerializedName("detail")
  var detail: String? = null
}
