/*
 * Wraps one description string; the companion constants supply two ready-made "no classes"
 * messages.
 */
package com.elvilia.tutor.commondata.home.feed

data class NoContentData(val desc: String) {
    companion object {
        const val TODAY_NO_CLASS = "You have no classes today."
        const val NEXT_NO_CLASS = "You have no classes."
    }
}
