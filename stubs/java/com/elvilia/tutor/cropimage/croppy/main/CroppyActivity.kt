// Stand-in for Croppy's crop screen (not served), on the app's fragment_image_crop layout: shows
// the picture, "rotate" turns it a quarter, "Crop" keeps its centred square, writes it to the
// request's destination and answers RESULT_OK with that Uri; back cancels.
package com.elvilia.tutor.cropimage.croppy.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import com.elvilia.tutor.cropImage.databinding.FragmentImageCropBinding
import java.io.File
import kotlin.math.min

class CroppyActivity : Activity() {
    companion object {
        const val KEY_SOURCE = "croppy.source"
        const val KEY_DESTINATION = "croppy.destination"
    }

    private lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val source = intent.getParcelableExtra<Uri>(KEY_SOURCE)
        val destination = intent.getParcelableExtra<Uri>(KEY_DESTINATION)
        val loaded = source?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (loaded == null || destination == null) {
            finish()
            return
        }
        bitmap = loaded
        binding.cropView.setImageBitmap(bitmap)
        binding.ivRotate.setOnClickListener {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
            binding.cropView.setImageBitmap(bitmap)
        }
        binding.ivCropBack.setOnClickListener { finish() }
        binding.btCrop.setOnClickListener {
            // The crop is always the centred square here, while Croppy lets the user move the
            // frame and choose an aspect ratio.
            val side = min(bitmap.width, bitmap.height)
            val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            File(destination.path!!).outputStream().use { square.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(RESULT_OK, Intent().setData(destination))
            finish()
        }
    }
}
