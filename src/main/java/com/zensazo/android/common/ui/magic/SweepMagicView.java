/*
 * Animates an arc drawn with a two-colour sweep gradient, growing from 0 to a target angle in
 * degrees. playAnimation takes pendingSweep as targetSweep, works out a tick delay and an angle
 * step, and posts the first tick. SweepHandler then advances sweepProgress, invalidates, and tells
 * the delegate once the target is reached. onDraw renders the current progress into a cached
 * bitmap around the centre stored by onMeasure, using the colours given to setColors.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemeUtils;

import unnamed.AnimatedMagicView;
import unnamed.ErrorReporter;
import unnamed.ScreenMetrics;
import unnamed.UiStyleableIds;

public class SweepMagicView extends View implements AnimatedMagicView {

    /**
     * Stroke width used when the ytkuiPaintWidth attribute is absent.
     */
    public static final float DEFAULT_STROKE_WIDTH = ScreenMetrics.onePixelInDp;

    public interface SweepMagicViewDelegate {
        void onSweepComplete(float sweepProgress);
    }

    public Paint paint;
    public int[] gradientColors = new int[2];
    public float[] gradientPositions;
    public float strokeWidth;
    public Bitmap bitmap;
    public Canvas bitmapCanvas;

    public SweepHandler handler;
    public int stepDelay;
    public float stepSize;
    public int centerX;
    public int centerY;

    /** The sweep the next playAnimation draws; playAnimation takes it, so each target plays once. */
    public Float pendingSweep;
    public float targetSweep;
    public float sweepProgress;
    public SweepMagicViewDelegate delegate;

    public SweepMagicView(Context context) {
        this(context, null);
    }

    public SweepMagicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepMagicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                UiStyleableIds.YtkUiSweepMagicView);
        if (array != null) {
            strokeWidth = array.getDimension(
                    UiStyleableIds.YtkUiSweepMagicView_ytkuiPaintWidth,
                    DEFAULT_STROKE_WIDTH);
        }
        array.recycle();

        handler = new SweepHandler();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    @Override
    public void playAnimation() {
        if (!hasPendingAnimation()) {
            return;
        }

        float targetSweep = pendingSweep;
        pendingSweep = null;
        this.targetSweep = targetSweep;

        // The gradient stops at the target's share of a full turn, capped at 1, so the two colours
        // spread over the drawn arc rather than the whole circle.
        gradientPositions = new float[]{
                0,
                Math.min(1 * targetSweep / 360, 1)};

        handler.removeMessages(0);
        float sweep = 0;
        sweepProgress = sweep;
        int sweepStep = 1;
        // A zero or negative target skips the animation: progress jumps to it and the delegate is
        // told at once. onDraw draws nothing for such a target.
        if (targetSweep <= 0) {
            sweepProgress = targetSweep;
            this.invalidate();
            if (delegate != null) {
                delegate.onSweepComplete(this.targetSweep);
            }
        } else {
            // gap is the target in hundredths of a turn. For 180 degrees, gap is 50 and repeat =
            // round(800/50) = 16, raised to 25 ms. delayStep = round(25*50/800) = 2 and stepSize =
            // 2*180/50 = 7.2 degrees, so 25 steps of 25 ms reach 180.
            int gap = Math.max(1, (int) (targetSweep / 360 * 100));
            int duration = 800;
            int repeat = Math.round(sweepStep * duration / (gap - sweep));
            if (repeat < 25) {
                repeat = 25;
            }
            int delayStep = Math.round(repeat * (gap - sweep) / duration);
            if (delayStep < 1) {
                delayStep = 1;
            }

            stepDelay = repeat;
            stepSize = delayStep * targetSweep / gap;

            // The removeMessages(0) above ensures this starts the only chain of ticks.
            handler.sendMessageDelayed(handler.obtainMessage(0, sweep), stepDelay);
        }
    }

    @Override
    public int getAnimationDelay() {
        return 0;
    }

    @Override
    public boolean hasPendingAnimation() {
        return pendingSweep != null;
    }

    @Override
    public View getView() {
        return this;
    }

    public class SweepHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Each message carries the angle to show, so the final tick shows exactly
                    // targetSweep before the delegate is called.
                    sweepProgress = (Float) msg.obj;
                    SweepMagicView.this.invalidate();
                    if (Float.compare(sweepProgress, targetSweep) >= 0) {
                        removeMessages(0);
                        if (delegate != null) {
                            delegate.onSweepComplete(targetSweep);
                        }
                    } else {
                        sweepProgress += stepSize;
                        // Clamping makes the last step land on targetSweep, which the next tick
                        // then treats as done.
                        if (Float.compare(sweepProgress, targetSweep) > 0) {
                            sweepProgress = targetSweep;
                        }
                        sendMessageDelayed(
                                obtainMessage(0, sweepProgress), stepDelay);
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            return;
        }
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (targetSweep <= 0) {
            return;
        }

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The bitmap is made once, at the size of the first draw, then cleared and reused on every
        // later frame.
        if (bitmap == null) {
            try {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            } catch (Exception e) {
                ErrorReporter.report(this, "", e);
                return;
            }
        }

        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bitmapCanvas.save();
        // Rotating 90 degrees clockwise about the centre moves angle 0 from the right to the
        // bottom. The arc and its gradient are both drawn under this rotation, so both start at
        // the bottom.
        bitmapCanvas.rotate(90, centerX, centerY);
        Path arc = new Path();
        // The oval is inset by the full stroke width plus the padding, so the stroke, which
        // extends half its width outward, stays inside the view.
        float left = strokeWidth + getPaddingLeft();
        float top = strokeWidth + getPaddingTop();
        float right = getWidth() - strokeWidth - getPaddingRight();
        float bottom = getHeight() - strokeWidth - getPaddingBottom();
        arc.arcTo(new RectF(left, top, right, bottom),
                1f, sweepProgress - 1f, true);

        SweepGradient sweep = new SweepGradient(
                centerX, centerY,
                gradientColors, gradientPositions);
        paint.setShader(sweep);
        bitmapCanvas.drawPath(arc, paint);
        bitmapCanvas.restore();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    /**
     * Colours are resolved through the theme but nothing is redrawn here; they take effect in the
     * gradient built by the next onDraw.
     */
    public void setColors(int firstColorId, int secondColorId) {
        gradientColors[0] = ThemeUtils.getThemeColor(getContext(),
                firstColorId);
        gradientColors[1] = ThemeUtils.getThemeColor(getContext(),
                secondColorId);
    }

    public void setDelegate(SweepMagicViewDelegate delegate) {
        this.delegate = delegate;
    }

}
