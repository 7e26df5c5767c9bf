/*
 * Update listener that switches animations on the frame where the animator reaches its end while
 * the header's animationPending flag is set. It stops the pull animation, hides that view, shows
 * the success view and starts its animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final EpochSmartRefreshHeader header;

    public SuccessAnimationListener(EpochSmartRefreshHeader epochSmartRefreshHeader) {
        this.header = epochSmartRefreshHeader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EpochSmartRefreshHeader header = this.header;
        Intrinsics.checkNotNullParameter(header, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        // Once the pull animation has finished, switch over to the success animation.
        if (valueAnimator.getAnimatedFraction() == 1.0F && header.animationPending) {
            // Only the final frame passes the fraction check, so earlier updates do nothing.
            // animationPending is read but not cleared here, so a later run that reaches 1.0
            // repeats the switch while the flag stays set.
            if (header.getBinding().pullLottie.isAnimating()) {
                header.getBinding().pullLottie.cancelAnimation();
            }
            LottieAnimationView pullLottie = header.getBinding().pullLottie;
            Intrinsics.checkNotNullExpressionValue(pullLottie, "binding.pullLottie");
            ViewVisibility.gone(pullLottie);
            LottieAnimationView successLottie = header.getBinding().successLottie;
            Intrinsics.checkNotNullExpressionValue(successLottie, "binding.successLottie");
            ViewVisibility.visible(successLottie);
            header.getBinding().successLottie.playAnimation();
        }
    }
}
