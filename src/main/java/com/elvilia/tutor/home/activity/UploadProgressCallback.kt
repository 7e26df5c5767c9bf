/*
 * Copies each upload progress value into one placeholder Keynote and has the activity redraw that
 * row by id.
 */
package com.elvilia.tutor.home.activity

import com.elvilia.tutor.commondata.home.feed.Keynote
import unnamed.UploadCallback

internal class UploadProgressCallback(
    private val keynote: Keynote,
    private val activity: ClassDetailActivity,
) : UploadCallback {
    override fun onProgress(progress: Int) {
        keynote.progress = progress
        activity.updateKeynote(keynote, null)
    }
}
