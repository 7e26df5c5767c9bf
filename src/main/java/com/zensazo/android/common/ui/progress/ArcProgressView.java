/*
 * Draws a circular progress ring: a full track circle, then an arc whose length follows the
 * percent set by setData, painted with a theme-coloured sweep gradient. onMeasure forces a square
 * size, onSizeChanged stores the padded bounds in arcRect, and onDraw and the gradient both read
 * arcRect, so drawing needs a size change first. The gradient is cached and rebuilt only after
 * setData or applyTheme clears it.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import com.elvilia.tutor.R;
import unnamed.ThemeAware;

public class ArcProgressView extends View implements ThemeAware {

    public float minProgress;
    public float progress;

    public RectF arcRect;
    public SweepGradient sweepGradient;

    public ArcProgressView(Context context) {
        super(context);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        h = h != 0 ? h : w;  // when 0, make it same as the other
        w = w != 0 ? w : h;

        // Padding is removed before taking the smaller side and added back after, so the content
        // area is square; e.g. 300x200 with 10px padding on every side gives 280x180, both become
        // 180, and the result is 200x200.
        w = w - getPaddingLeft() - getPaddingRight();
        h = h - getPaddingTop() - getPaddingBottom();
        w = w > h ? h : w;
        h = h > w ? w : h;

        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, h);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padded content box; it is the ring's bounds and its centre is the gradient's centre.
        arcRect = new RectF(
                0 + getPaddingLeft(),
                0 + getPaddingTop(),
                w - 0 - getPaddingRight(),
                h - 0 - getPaddingBottom());
    }

    private SweepGradient getSweepGradient() {
        if (sweepGradient == null) {
            int sweepStartColor = getThemedColor(R.color.ytkui_arc_progress_start);
            int sweepEndColor = getThemedColor(R.color.ytkui_arc_progress_end);
            int[] sweepColors = new int[] { sweepStartColor, sweepEndColor };
            // The end colour sits at progress/360 of the turn, capped at 1; e.g. progress 90 puts
            // it at 0.25.
            float[] sweepPos = new float[] { 0,
                    Math.min(1f * progress / 360f, 1f) };
            sweepGradient = new SweepGradient(arcRect.centerX(),
                    arcRect.centerY(), sweepColors, sweepPos);
        }
        return sweepGradient;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A track ring, then the progress arc clockwise from 12 o'clock (progress is a percent).
        float stroke = arcRect.width() / 10;
        RectF ring = new RectF(arcRect);
        ring.inset(stroke / 2, stroke / 2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(getThemedColor(R.color.ytkui_arc_progress_track));
        canvas.drawArc(ring, 0, 360, false, paint);
        // The round cap and the shader are set after the track is drawn, so they affect only the
        // progress arc.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(getSweepGradient());
        canvas.save();
        // drawArc measures 0 degrees from 3 o'clock; rotating by -90 around the centre moves that
        // start point to the top, and save/restore keeps the rotation from leaking into later
        // drawing.
        canvas.rotate(-90, arcRect.centerX(), arcRect.centerY());
        // Percent maps to degrees at 3.6 per point, capped at 100; e.g. 25 sweeps 90 degrees.
        canvas.drawArc(ring, 0, Math.min(progress, 100f) * 3.6f, false, paint);
        canvas.restore();
    }

    public void setData(float score, float max) {
        // A zero max yields 0 instead of dividing by zero; otherwise score 3 of max 4 gives 75.
        // The minProgress floor applies in both cases.
        if (Float.compare(max, 0.0f) == 0) {
            progress = 0;
        } else {
            progress = ( score * 100 ) / max;
        }

        if(progress < minProgress){
            progress = minProgress;
        }

        // The gradient's end stop depends on progress, so the cache is dropped here.
        sweepGradient = null;

        invalidate();
        requestLayout();
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }

    @Override
    public void applyTheme() {
        // Theme colours are baked into the cached gradient, so it is dropped to pick up the new
        // theme.
        sweepGradient = null;
        invalidate();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isNightMode() {
        return true;
    }

    public final int getThemedColor(int attrId){
        // The colour id is first mapped through the current plugin theme to a themed resource,
        // then resolved.
        return getContext().getResources().getColor(
                ThemeUtils.getColorResId(getContext(), ThemePlugin.getInstance().theme, attrId));
    }
}
