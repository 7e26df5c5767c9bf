/*
 * A Glide target for a feature guide page's frame animation: the drawable is set as soon as it
 * loads.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.elvilia.tutor.databinding.ItemFeatureGuidePageBinding

/** Puts a feature guide page's moving picture in its image view and shows the page's replay button. */
class FeatureGuideImageTarget(
    private val binding: ItemFeatureGuidePageBinding,
    imageView: ImageView
) : ImageViewTarget<FrameAnimationDrawable>(imageView) {
    override fun setResource(resource: FrameAnimationDrawable?) {
        view.setImageDrawable(resource)
        // A null resource, as Glide sends on clear or failure, empties the image and leaves the
        // replay controls as they were.
        if (resource == null) return
        ViewExtensionsKt2.visible(binding.btnReplay)
        ViewExtensionsKt2.visible(binding.buttonMask)
    }
}
