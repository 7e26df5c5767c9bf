/*
 * Resolves day resource ids to night variants and pushes theme changes through view trees.
 * getThemedResId keeps the day id unless the theme has a suffix, the context reports night mode
 * and the suffixed resource exists without the lookup throwing; applyThemeTo calls applyTheme on
 * every ThemeApplicable view in a tree.
 */
package com.zensazo.android.common.theme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ThemeApplicable;

public abstract class ThemeUtils {

    /**
     * 递归View及子孙来应用白天和夜间模式
     */
    public static void applyThemeTo(Context context, View view) {
        // The check is on the context, not the view, so a context outside night mode skips the
        // whole tree.
        if (!isThemeable(context)) {
            return;
        }
        if (view instanceof ThemeApplicable) {
            ((ThemeApplicable) view).applyTheme();
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); ++i) {
                applyThemeTo(context, vg.getChildAt(i));
            }
        }
    }

    /**
     * root递归View及子孙来应用白天和夜间模式
     */
    public static void applyThemeRecursively(View root) {
        applyThemeTo(root.getContext(), root);
    }

    /**
     * 判断target是否可以应用白天和夜间模式
     */
    public static boolean isThemeable(Object obj) {
        // A context that does not implement ThemeApplicable is never themeable, so night resources
        // are only chosen for contexts that do and report night mode.
        return obj instanceof ThemeApplicable && ((ThemeApplicable) obj).isNightMode();
    }

    /**
     * 获取当前模式的颜色
     *
     * @param context         传一个Activity即可
     * @param lightColorResId day状态的colorResId, 如果在night状态下会自动到对应的clor资源
     * @return 当前状态下的color
     */
    public static int getThemeColor(Context context, int lightColorResId) {
        int colorResId = ThemeUtils.getColorResId(context, ThemePlugin.getInstance().theme, lightColorResId);
        return context.getResources().getColor(colorResId);
    }

    public static int getColorResId(Context context, ThemePlugin.THEME theme, int lightColorResId) {
        return getThemedResId(context, theme, "color", lightColorResId);
    }

    public static int getDrawableResId(Context context, ThemePlugin.THEME theme, int lightDrawableResId) {
        return getThemedResId(context, theme, "drawable", lightDrawableResId);
    }

    public static int getThemedResId(Context context, ThemePlugin.THEME theme, String resType, int lightResId) {
        int themeResId = lightResId;
        // Id 0 means no resource and is returned as is.
        if (lightResId == 0) {
            return lightResId;
        }
        try {
            if (theme.hasResSuffix() && isThemeable(context)) {
                String nightResName = theme.formatResName(context.getResources().getResourceName(lightResId));
                // getResourceName gives the full "package:type/entry" name, so the suffixed name
                // is looked up in full; getIdentifier returns 0 when no night variant exists,
                // which keeps the day id.
                int id = context.getResources().getIdentifier(nightResName, resType, context.getPackageName());
                if (id != 0) {
                    themeResId = id;
                }
            }
        } catch (Exception ignored) {
        }
        return themeResId;
    }
}
