/*
 * Gson model for the reschedule request result; since every property has a default, keys missing
 * from the JSON stay 0 or null.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName

data class SendRescheduleRequestResult(
  @SerializedName("requestId")
  var requestId: Long = 0,
  @SerializedName("bookingRequestDetailVO")
  var bookingRequestDetail: BookingRequestDetail? = null,
  @SerializedName("chatGroupName")
  var chatGroupName: String? = null
)
