/*
 * FrameLayout base for themed custom views. Every constructor calls init after the superclass
 * constructor, and init runs the initViews hook and then applyTheme, both empty here for
 * subclasses to override.
 */
package com.zensazo.android.common.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import unnamed.ThemeAware;

public class YtkFrameLayout extends FrameLayout implements ThemeAware, IViewHolder {

    @SuppressLint("NewApi")
    public YtkFrameLayout(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public YtkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public YtkFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    public boolean isNightMode() {
        // Reports whatever ThemeUtils.isThemeable returns for this view's context.
        return ThemeUtils.isThemeable(getContext());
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

    public void initViews(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
}
