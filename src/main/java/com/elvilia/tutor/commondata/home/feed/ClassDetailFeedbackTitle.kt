/*
 * Mutable holder for a selected index, which starts at 0.
 */
package com.elvilia.tutor.commondata.home.feed

class ClassDetailFeedbackTitle() {
  var selectedIndex: Int = 0

}
