/*
 * Fades a view's background between transparent and one ARGB color as a ViewHighlight, using the
 * view, duration and dismissed flag from the base class. animateIn runs from 0 to color,
 * animateOut runs from color back to 0 and gives a HighlightEndListener the end of the run, and
 * reset jumps straight to transparent.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BackgroundColorFade extends ViewHighlight {

    public int color;
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    public BackgroundColorFade(View view, int duration, int color) {
        super(view, duration, null);
        this.color = color;
    }

    @Override
    public void animateOut() {
        // Once the base class marks this highlight dismissed, fading out starts no new animation.
        if (dismissed) {
            return;
        }

        final ValueAnimator animator = ValueAnimator.ofObject(colorEvaluator, color, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        // removeAllListeners clears only lifecycle listeners, not update listeners, so the color
        // updates stay attached and the end listener becomes the only lifecycle listener.
        animator.removeAllListeners();
        animator.addListener(new HighlightEndListener(this));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(duration).start();
    }

    @Override
    public void animateIn() {
        final ValueAnimator animator = ValueAnimator.ofObject(colorEvaluator, 0, color);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(duration).start();
    }

    @Override
    public void reset() {
        // Color 0 is fully transparent, the same value both fades start from or end at.
        this.view.setBackgroundColor(0);
    }
}
