package unnamed;

import android.animation.ValueAnimator;

import com.elvilia.tutor.commonui.refresh.EpochSmartRefreshHeader;
import com.airbnb.lottie.LottieAnimationView;

public final class SuccessAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final EpochSmartRefreshHeader header;

    public SuccessAnimationListener(EpochSmartRefreshHeader epochSmartRefreshHeader) {
        this.header = epochSmartRefreshHeader;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EpochSmartRefreshHeader header = this.header;
        // Both arguments must be non-null.
        NullChecks.checkParameter(header, "this$0");
        NullChecks.checkParameter(valueAnimator, "it");
        // Once the pull animation has finished, switch over to the success animation.
        if (valueAnimator.getAnimatedFraction() == 1.0F && header.success) {
            // Stop the pull animation before hiding it so it does not keep running while gone.
            if (header.getBinding().pullLottie.isAnimating()) {
                header.getBinding().pullLottie.cancelAnimation();
            }
            LottieAnimationView pullLottie = header.getBinding().pullLottie;
            NullChecks.checkExpression(pullLottie, "binding.pullLottie");
            // Hide the pull view and show the success view before playing, so the success
            // animation starts visible.
            ViewVisibility.gone(pullLottie);
            LottieAnimationView successLottie = header.getBinding().successLottie;
            NullChecks.checkExpression(successLottie, "binding.successLottie");
            ViewVisibility.visible(successLottie);
            header.getBinding().successLottie.playAnimation();
        }
    }
}
