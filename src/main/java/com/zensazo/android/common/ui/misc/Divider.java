/*
 * A plain view that paints itself with the divider colour resource through the shared theme
 * plugin, once when built and again whenever the theming system calls applyTheme.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import com.elvilia.tutor.R;
import unnamed.ThemeAware;

public class Divider extends View implements ThemeAware {

    // Public Constructors ----------------------------------------------------

    public Divider(Context context) {
        super(context);

        applyBackground();
    }

    public Divider(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackground();
    }

    public Divider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyBackground();
    }

    // Theme Aware ------------------------------------------------------------

    @Override
    public boolean isNightMode() {
        return ThemeUtils.isThemeable(getContext());
    }

    public final void applyBackground() {
        // Each constructor and applyTheme funnel through here, so the divider's colour is set in
        // one place and follows the current theme after a switch.
        getThemePlugin().applyBackground(this, R.color.ytkui_bg_divider);
    }

    @Override
    public void applyTheme() {
        applyBackground();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }
}
