// Stand-in for Croppy's CropView (the renamed crop library is not served): the image to crop,
// with an action that runs once the view has been laid out.
package com.elvilia.tutor.cropimage.croppy.cropview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var postedAction: Runnable? = null

    /** Runs the action after the next layout pass. */
    fun postAction(action: Runnable) {
        postedAction = action
        post { runPostedAction(this) }
    }

    companion object {
        @JvmStatic
        fun runPostedAction(view: CropView) {
            val action = view.postedAction ?: return
            view.postedAction = null
            action.run()
        }
    }
}
