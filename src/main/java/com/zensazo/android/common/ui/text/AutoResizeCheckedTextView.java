/*
 * A CheckedTextView that resizes its text to the largest size fitting its padded box. setText
 * marks a resize as pending. The next onDraw with a non-zero measured size binary-searches sizes
 * between minFontSize and maxFontSize on a scratch TextPaint, applies the result in pixels and
 * clears the flag. setLineSpacing records its values so the trial layouts use the same spacing as
 * the view.
 */
package com.zensazo.android.common.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;

import unnamed.UiStyleableIds;

public class AutoResizeCheckedTextView extends CheckedTextView {

    public TextPaint textPaint;

    public float maxFontSize = 1000;
    public float minFontSize = 5;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    public boolean pendingResize;
    public boolean limitWidthOnly;

    public AutoResizeCheckedTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // A scratch paint, so trial sizes never touch the view's own paint.
        textPaint = new TextPaint();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, UiStyleableIds.YtkUiAutoResizeCheckedTextView, 0, 0);
            // Defaults, in pixels, are 1000 and 5. Without attrs the field defaults apply.
            maxFontSize = a.getDimension(UiStyleableIds.YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize, 1000);
            minFontSize = a.getDimension(UiStyleableIds.YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize, 5);
            limitWidthOnly = a.getBoolean(UiStyleableIds.YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly, false);
            a.recycle();
        }
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);

        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        pendingResize = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.pendingResize) {
            String text = getText().toString();

            int availableWidth = getMeasuredWidth();
            int availableHeight = getMeasuredHeight();
            // Before the first measure the flag stays set, and the search runs on a later draw.
            if (availableWidth > 0 && availableHeight > 0) {
                int realAvailableWidth = availableWidth - getPaddingLeft() - getPaddingRight();
                int realAvailableHeight = availableHeight - getPaddingTop() - getPaddingBottom();
                // Copying the view's paint makes the trials use the same typeface and style.
                textPaint.set(this.getPaint());

                float trySize;
                float lo = minFontSize;
                float hi = maxFontSize;

                // 二分查找能放下文本的最大字号
                while(lo <= hi) {
                    // The bounds move in steps of 1 pixel, so the search ends once they cross.
                    trySize = (hi + lo) / 2;
                    textPaint.setTextSize(trySize);
                    int width = (int)textPaint.measureText(text);
                    StaticLayout layout = new StaticLayout(text, textPaint, realAvailableWidth, Layout.Alignment.ALIGN_NORMAL,
                            lineSpacingMultiplier, lineSpacingExtra, true);
                    int height = layout.getHeight();

                    // measureText gives the unwrapped width, so the whole text must fit on one
                    // line. Unless limitWidthOnly is set, the wrapped layout's height must also be
                    // below the available height.
                    if (width < realAvailableWidth && (limitWidthOnly || height < realAvailableHeight)) {
                        lo = trySize + 1;
                    } else {
                        hi = trySize - 1;
                    }
                }

                // lo only changes to trySize + 1 after a fit, so lo - 1 is the largest size that
                // fit. If no trial fits, lo stays at minFontSize and minFontSize - 1 is applied.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, lo - 1);
                this.pendingResize = false;
            }
        }

        super.onDraw(canvas);
    }
}
