// Stand-in for the Croppy crop library (not served): starts its crop screen for a result.
package com.elvilia.tutor.cropimage.croppy

import android.app.Activity
import android.content.Intent
import com.elvilia.tutor.cropimage.croppy.main.CropRequest
import com.elvilia.tutor.cropimage.croppy.main.CroppyActivity

object Croppy {
    fun start(activity: Activity, cropRequest: CropRequest) {
        // Only the Uris go along; Croppy sends the whole request.
        val intent = Intent(activity, CroppyActivity::class.java)
            .putExtra(CroppyActivity.KEY_SOURCE, cropRequest.sourceUri)
            .putExtra(CroppyActivity.KEY_DESTINATION, cropRequest.destinationUri)
        activity.startActivityForResult(intent, cropRequest.requestCode)
    }
}
