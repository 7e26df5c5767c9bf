package unnamed

import android.widget.ImageView
import com.bumptech.glide.request.target.Target
import com.elvilia.tutor.databinding.ItemFeatureGuidePageBinding

/** Puts a feature guide page's moving picture in its image view and shows the page's replay button. */
class FeatureGuideImageTarget(
    private val binding: ItemFeatureGuidePageBinding,
    private val imageView: ImageView
) : Target<FrameAnimationDrawable> {
    override fun onResourceReady(resource: FrameAnimationDrawable) {
        imageView.setImageDrawable(resource)
        ViewExtensionsKt2.visible(binding.btnReplay)
        ViewExtensionsKt2.visible(binding.buttonMask)
    }
}
