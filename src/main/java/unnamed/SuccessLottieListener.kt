/*
 * Watches an animator's frames and clears the header's animationPending flag on the last one.
 */
package unnamed

import android.animation.ValueAnimator
import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader

/** Once the success animation has played through, the header waits for the next finished refresh. */
class SuccessLottieListener(val header: EpochSmartRefreshHeader) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only an update at exactly 1.0f clears the flag, so an animation stopped before its end
        // leaves it set.
        if (animation.animatedFraction == 1.0f) header.animationPending = false
    }
}
