/*
 * Wraps one title string, and the companion holds two fixed English titles for days with no
 * classes.
 */
package com.elvilia.tutor.commondata.home.feed

data class ClassDateTitle(val title: String) {
  companion object {
    const val TODAY = "Today - No Class"
    const val NEXT_DAY = "Next 6 days - No Classes"
  }
}
