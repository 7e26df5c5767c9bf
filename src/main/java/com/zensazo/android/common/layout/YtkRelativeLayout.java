/*
 * RelativeLayout base for themed custom views. Each constructor calls init, which runs the empty
 * initViews and applyTheme hooks in that order. An optional AspectRatio adds a second measure pass
 * using the specs it returns.
 */
package com.zensazo.android.common.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import unnamed.ThemeAware;

public class YtkRelativeLayout extends RelativeLayout implements ThemeAware, IViewHolder {

    public YtkRelativeLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public YtkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public YtkRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return super.generateLayoutParams(attrs);
    }

    @Override
    public boolean isNightMode() {
        return ThemeUtils.isThemeable(getContext());
    }

    public void initViews(Context context, LayoutInflater inflater, AttributeSet attrs) {

    }

    @Override
    public void applyTheme() {

    }

    /**
     * Runs from the constructor, so a subclass override of initViews or applyTheme executes before
     * that subclass's own field initializers.
     */
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        initViews(context, inflater, attrs);
        applyTheme();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    public AspectRatio aspectRatio;


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal pass always runs first, and with no ratio set its result stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != null) {
            int[] wh = aspectRatio.measure(this);
            // wh[0] is used as the width spec and wh[1] as the height spec, so a ratio makes the
            // view measure twice per pass.
            super.onMeasure(wh[0], wh[1]);
        }
    }

    /**
     * Does not request a layout, so a new ratio takes effect at the next measure pass.
     */
    public void setRatio(AspectRatio ratio) {
        this.aspectRatio = ratio;
    }
}
