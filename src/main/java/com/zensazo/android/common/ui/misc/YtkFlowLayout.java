/*
 * A ViewGroup that lays children left to right and wraps them onto new lines. onMeasure works out
 * each child's position, stores it in the child's own LayoutParams, and sizes the group; onLayout
 * then just places each child at those stored coordinates. The spacing between items comes from
 * the group's attributes or setters. A child can override it through its own params, and a child
 * can force a line break after itself.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import unnamed.ThemeAware;
import unnamed.UiStyleableIds;

public class YtkFlowLayout extends ViewGroup implements ThemeAware, IViewHolder {

    public int horizontalSpacing;
    public int verticalSpacing;

    public YtkFlowLayout(Context context) {
        super(context);
        LayoutInflater.from(context);
    }

    public YtkFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context);
        loadAttributes(context, attrs);
    }

    public YtkFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context);
        loadAttributes(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // There is no arithmetic here; it depends on onMeasure having already written left and top
        // into every visible child's params.
        int count = getChildCount();
        for (int i = 0 ; i < count ; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int left = lp.left;
            int top = lp.top;
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();

            child.layout(left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The right edge available for children is the given width minus the right padding.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        // When the width is UNSPECIFIED nothing wraps, and every child goes on a single line.
        boolean useParentWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;

        int width = 0;
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int lineHeight = 0;

        int count = getChildCount();
        boolean breakLine = false;
        // This local holds the spacing of the child most recently placed. After the loop it is
        // taken back off the line's width, so no trailing gap is counted.
        int horizontalSpacing = 0;
        int verticalSpacing = this.verticalSpacing;

        for (int i = 0 ; i < count ; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();

            horizontalSpacing = this.horizontalSpacing;
            if (lp.spacing >= 0) {
                horizontalSpacing = lp.spacing;
            }

            // Example: with no padding, a width of 100, spacing 10 and three children 40 wide,
            // they are placed at 0 and 50 (left becomes 100), and the third wraps since 100+40 >
            // 100. The check also fires for a line's first child if it is too wide, which moves
            // that child down by verticalSpacing.
            if (useParentWidth && (breakLine || left+childView.getMeasuredWidth() > parentWidth)) {
                top += verticalSpacing + lineHeight;
                width = Math.max(width, left-horizontalSpacing);
                left = getPaddingLeft();
                lineHeight = 0;
            }

            // Coordinates are kept on the params for onLayout, so every measure pass rewrites
            // them.
            lp.left = left;
            lp.top = top;

            left += childView.getMeasuredWidth() + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childView.getMeasuredHeight());

            // A break flag forces the next visible child onto a new line; the flagged child stays
            // on its own line.
            breakLine = lp.lineBreak;
        }

        // This closes off the last line. In the example above, the height becomes that line's top
        // plus its height, and the width stays 90, the larger of 90 and 50-10.
        if (count != 0) {
            top += lineHeight;
            width = Math.max(width, left-horizontalSpacing);
        }

        width += getPaddingRight();
        top += getPaddingBottom();
        
        // resolveSize keeps the computed size within an AT_MOST limit and gives way to an EXACTLY
        // spec.
        setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(top, heightMeasureSpec));
    }

    public void loadAttributes(Context context, AttributeSet attrs) {
        // Without attributes both spacings stay 0 until the setters are called.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, UiStyleableIds.YtkFlowLayout);
        try {
            horizontalSpacing = array.getDimensionPixelSize(UiStyleableIds.YtkFlowLayout_ytkui_horizontal_spacing, 0);
            verticalSpacing = array.getDimensionPixelSize(UiStyleableIds.YtkFlowLayout_ytkui_vertical_spacing, 0);
        } finally {
            array.recycle();
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's params are accepted, since onMeasure and onLayout cast to it without
        // checking.
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are copied, so converted params start with the default spacing and
        // no line break.
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    // Layout --------------------------------------------------------------------------------------

    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * -1 means use the group's horizontal spacing, and any value of 0 or more overrides it.
         */
        public int spacing = -1;
        public boolean lineBreak = false;
        /**
         * These are written by onMeasure and read by onLayout, in this group's coordinates.
         */
        public int left;
        public int top;
        
        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray array = context.obtainStyledAttributes(attrs, UiStyleableIds.YtkFlowLayout_LayoutParams);
            try {
                spacing = array.getDimensionPixelSize(
                        UiStyleableIds.YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing, -1);
                lineBreak = array.getBoolean(
                        UiStyleableIds.YtkFlowLayout_LayoutParams_ytkui_layout_break_line, false);
            } finally {
                array.recycle();
            }
        }
    }

    // Public Methods ------------------------------------------------------------------------------

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    // Theme Aware ---------------------------------------------------------------------------------

    @Override
    public boolean isNightMode() {
        return ThemeUtils.isThemeable(getContext());
    }

    /**
     * Nothing is themed here; the children theme themselves.
     */
    @Override
    public void applyTheme() {
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
}
