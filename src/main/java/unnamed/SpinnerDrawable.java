/*
 * Draws twelve capsule-shaped bars around the bounds' center with rising opacity and turns the
 * ring in 30-degree steps while a looping ValueAnimator runs. start registers the drawable as
 * update listener, each update sets rotation and invalidates, and stop drops listeners and
 * cancels. The bar path is rebuilt only when the bounds size changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator = ValueAnimator.ofInt(30, 3600);
    public Path tickPath = new Path();
    public int lastHeight = 0;
    public int lastWidth = 0;
    public int rotation = 0;

    public SpinnerDrawable() {
        // Over 10 seconds the value runs linearly, as a null interpolator means linear, from 30 to
        // 3600 and restarts without end.
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void start() {
        // Adding the listener only when not running avoids registering it twice.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to a multiple of 30, so 47 becomes 30 and 3599 becomes
        // 3570.
        rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (this.animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // Bar radius is a 22nd of the width, at least 1; with w 44, r is 2 and the bar spans x 32
        // to 44 around mid-height.
        float r = ((float) w) / 22f;
        if (r < 1) r = 1;

        if (lastWidth != w || lastHeight != h) {
            tickPath.reset();
            tickPath.addCircle(w - r, ((float) h) / 2, r, Path.Direction.CW);
            tickPath.addRect(w - 5 * r, ((float) h) / 2 - r, w - r, ((float) h) / 2 + r, Path.Direction.CW);
            tickPath.addCircle(w - 5 * r, ((float) h) / 2, r, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(this.rotation, ((float) w) / 2, ((float) h) / 2);

        for (int i = 0; i < 12; ++i) {
            // Alpha climbs from 68 for the first bar to 255 for the twelfth, and each added
            // 30-degree turn spaces the twelve copies around the full circle.
            paint.setAlpha(17 * (i + 4));
            canvas.rotate(30f, ((float) w) / 2, ((float) h) / 2);
            canvas.drawPath(tickPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }
}
