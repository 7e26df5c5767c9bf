// Stand-in for the crop library's picture helper (not served): the gallery and camera intents and
// the picked picture's Uri (the gallery's answer, else the camera's capture file).
package com.elvilia.tutor.cropimage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object PickImageUtils {
    enum class PickPhotoType { GALLERY, CAMERA }

    private fun captureFile(context: Context) = File(context.cacheDir, "pickImageResult.jpg")

    fun createIntent(context: Context, type: PickPhotoType): Intent = when (type) {
        PickPhotoType.GALLERY -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        PickPhotoType.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", captureFile(context)))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    fun getPickImageResultUri(activity: Activity, data: Intent?): Uri =
        data?.data ?: Uri.fromFile(captureFile(activity))
}
