/*
 * Logs an edit click under the problem-set path with action "edit", then only shows a toast
 * pointing to the desktop app; nothing is edited here.
 */
package com.elvilia.tutor.home.holder

import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.util.showToastDefault
import unnamed.AnalyticsTracker

internal class EditKeynoteAction(private val item: Keynote) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track("/click/TutorClassRoom/ClickProblemsetDelete", 20976L, "classroomid" to item.id, "action" to "edit")
        showToastDefault("Please edit this problem set in the Example Tutor Studio desktop app.")
    }
}
