package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class MagicBarchartView extends View {

    public Paint paint;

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

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears paint state left from the previous frame before anti-aliasing is set again.
        paint.reset();
        // The offscreen layer covers the whole view. restoreToCount must pair with it so the
        // canvas state stays balanced.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        paint.setAntiAlias(true);

        getHeight();

        canvas.restoreToCount(saveCount);
    }

}
