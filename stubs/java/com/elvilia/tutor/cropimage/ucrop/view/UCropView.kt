// Stand-in for uCrop's UCropView (the renamed crop library is not served): the image (field a)
// under the crop overlay (ucrop_view); the overlay's frame is handed to the image.
package com.elvilia.tutor.cropimage.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvilia.tutor.cropImage.databinding.UcropViewBinding
import unnamed.CropOverlayListener

/**
 * Unlike uCrop's, no listener carries the image's crop bounds back to the overlay.
 */
open class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = UcropViewBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    val a: GestureCropImageView = binding.imageViewCrop

    init {
        binding.viewOverlay.setOverlayViewChangeListener(CropOverlayListener(this))
    }
}
