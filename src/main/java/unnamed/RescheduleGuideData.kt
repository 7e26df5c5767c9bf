/*
 * Static text for a feature guide: one introduction entry and an array of two more entries, each a
 * FeatureGuideData with a title and a description.
 */
package unnamed

import com.elvilia.tutor.home.fragment.FeatureGuideData

/** The pages of the reschedule-request guide that the class timeline shows once (RESCHEDULE_REQUEST_GUIDE_SHOW). */
object RescheduleGuideData {
    @JvmField
    val introduction = FeatureGuideData(
        titleText = "Reschedule requests",
        descText = "Students can now ask to move a class to another time. Here is how it works."
    )

    @JvmField
    val pageData = arrayOf(
        FeatureGuideData(
            titleText = "See the request",
            descText = "A request shows on the Requests page of the Home tab, with the new time the student asks for."
        ),
        FeatureGuideData(
            titleText = "Answer it",
            descText = "Accept or decline the request; the class moves once you accept."
        )
    )
}
