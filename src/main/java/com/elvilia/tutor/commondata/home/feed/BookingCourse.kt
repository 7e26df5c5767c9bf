/*
 * Card text for booking a live class with English defaults, which apply only when an argument is
 * omitted, because an explicit null stays null.
 */
package com.elvilia.tutor.commondata.home.feed

data class BookingCourse @JvmOverloads constructor(
  val title: String? = "1-on-1 Live Class",
  val desc: String? = "One of our educational consultants will call you within 3 working days to schedule the suitable time and tutor for you."
)
