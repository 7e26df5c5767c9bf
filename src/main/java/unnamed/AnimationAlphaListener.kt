/*
 * Sets an overlay's transparency from a running float animation and switches the header background
 * on whenever the animated value is above zero.
 */
package unnamed

import android.animation.ValueAnimator

class AnimationAlphaListener(val view: BaseScrollFragment) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.getOverlayView()?.apply {
            alpha = animation.animatedValue as Float
        }
        if ((animation.animatedValue as Float) > 0F) {
            view.setHeaderBackground(true)
        } else {
            view.setHeaderBackground(false)
        }
    }
}
