/*
 * Draws a bar chart. setValues stores the values and invalidates, and onDraw scales each bar
 * against the largest value, using the theme's bar-chart colour.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.elvilia.tutor.R;
import com.zensazo.android.common.theme.ThemeUtils;

public class MagicBarchartView extends View {

    public Paint paint;
    /** The bars' values; each bar's height is its share of the largest. */
    public float[] values = new float[0];

    public MagicBarchartView(Context context) {
        super(context);
        new DecelerateInterpolator(1);
        initPaint();
    }

    public MagicBarchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new DecelerateInterpolator(1);
        initPaint();
    }

    public MagicBarchartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new DecelerateInterpolator(1);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
    }

    /**
     * Keeps the passed array itself, so a caller's later edits to that array show on the next
     * redraw.
     */
    public void setValues(float... values) {
        this.values = values;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        paint.setAntiAlias(true);

        paint.setColor(ThemeUtils.getThemeColor(getContext(), R.color.ytkui_bar_chart));
        // Equal bars with a bar-wide gap between them, standing on the bottom edge.
        float max = 0;
        for (float value : values) {
            max = Math.max(max, value);
        }
        // Each bar sits centred in a slot two bar-widths wide. For example, width 400 with 4
        // values gives barWidth 50, so bar 0 spans 25 to 75 and bar 3 spans 325 to 375.
        float barWidth = getWidth() / (values.length * 2f);
        // The max > 0 test draws nothing when every value is zero or negative, which keeps the
        // division below off zero. An empty array draws nothing either.
        for (int i = 0; i < values.length && max > 0; i++) {
            float left = barWidth * (2 * i + 0.5f);
            canvas.drawRect(left, getHeight() * (1 - values[i] / max), left + barWidth, getHeight(), paint);
        }

        canvas.restoreToCount(saveCount);
    }

}
