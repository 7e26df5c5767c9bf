/*
 * Process-wide holder of the current day or night theme, used to style views. Each apply call maps
 * a day resource id through ThemeUtils to its suffixed night counterpart when one applies, sets
 * the result on the view and returns this so calls can be chained.
 */
package com.zensazo.android.common.theme;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import unnamed.StringBuilderFactory;

public class ThemePlugin {

    public enum THEME {

        /**
         * The suffix is appended to a full resource name, so NIGHT turns "color/title" into
         * "color/title_night" and DAY leaves names unchanged.
         */
        DAY(""), NIGHT("_night");

        private String resSuffix;

        THEME(String resSuffix) {
            this.resSuffix = resSuffix;
        }

        public String formatResName(String sourceResName) {
            return StringBuilderFactory.create(sourceResName).append(resSuffix).toString();
        }

        public boolean hasResSuffix() {
            // True only for a suffix different from DAY's empty one, which among these constants
            // means NIGHT.
            return !resSuffix.equals(DAY.resSuffix);
        }
    }

    public static ThemePlugin instance;
    /**
     * Starts as DAY; changing it affects later apply calls only, not views already styled.
     */
    public THEME theme;

    public ThemePlugin() {
        theme = THEME.DAY;
    }

    public static ThemePlugin getInstance() {
        if (instance == null) {
            synchronized (ThemePlugin.class) {
                if (instance == null) {
                    instance = new ThemePlugin();
                }
            }
        }

        return instance;
    }

    public ThemePlugin applyBackground(View view, int lightColorResId) {
        view.setBackgroundResource(ThemeUtils.getColorResId(view.getContext(), theme, lightColorResId));
        return this;
    }

    public ThemePlugin applyImage(ImageView imageView, int lightDrawableResId) {
        imageView.setImageResource(ThemeUtils.getDrawableResId(imageView.getContext(), theme, lightDrawableResId));
        return this;
    }

    public ThemePlugin applyTextColor(TextView textView, int lightColorResId) {
        Context context = textView.getContext();
        int currentTextColorResId = ThemeUtils.getColorResId(context, theme, lightColorResId);
        // Reads a ColorStateList so selector color resources keep their per-state colors.
        textView.setTextColor(context.getResources().getColorStateList(currentTextColorResId));
        return this;
    }

}
