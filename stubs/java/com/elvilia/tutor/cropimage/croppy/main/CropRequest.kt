// Stand-in for Croppy's crop request (not served): what to crop, where the result goes, the
// request code it answers to.
package com.elvilia.tutor.cropimage.croppy.main

import android.net.Uri

sealed class CropRequest(val sourceUri: Uri, val destinationUri: Uri, val requestCode: Int) {
    class Manual(sourceUri: Uri, destinationUri: Uri, requestCode: Int, val croppyTheme: CroppyTheme = CroppyTheme(0)) :
        CropRequest(sourceUri, destinationUri, requestCode)
}

/** Stand-in: the crop screen's accent colour. */
data class CroppyTheme(val accentColor: Int)
