/*
 * Wraps a nullable BookingRequest under the Gson JSON key "bookingRequest".
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName

data class BookingRequestDetail(@SerializedName("bookingRequest") var bookingRequest: BookingRequest?)
