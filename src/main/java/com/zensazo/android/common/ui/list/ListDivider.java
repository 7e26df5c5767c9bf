/*
 * Draws a divider line as a child view that fills this layout, with a styled colour, an optional
 * drawable, a container background and left and right insets. initViews reads the styled
 * attributes into the resource-id and margin fields and adds the child with those margins.
 * applyTheme later resolves the stored ids through the theme plugin, so initViews must have filled
 * the fields before theming runs.
 */
package com.zensazo.android.common.ui.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeUtils;

import com.elvilia.tutor.R;
import unnamed.UiStyleableIds;

public class ListDivider extends YtkLinearLayout {

    /**
     * Resource id used for the line colour when the layout gives no ytkuiListDividerColor
     * attribute.
     */
    public static final int defaultDividerColor = R.color.ytkui_bg_divider;

    public View dividerView;

    public int marginLeft;
    public int marginRight;

    public int dividerColorRes;
    /**
     * 0 means no drawable, and applyTheme then keeps the plain colour background.
     */
    public int dividerDrawableRes;
    public int dividerBackgroundColorRes;

    public ListDivider(Context context) {
        super(context);
    }

    public ListDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListDivider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initViews(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // Each missing attribute falls back to the default given here, and the margins come back
        // already converted to pixels.
        TypedArray array = context.obtainStyledAttributes(attrs,
                UiStyleableIds.YtkUiListDivider, 0, 0);
        dividerColorRes = array.getResourceId(
                UiStyleableIds.YtkUiListDivider_ytkuiListDividerColor,
                defaultDividerColor);
        dividerDrawableRes = array.getResourceId(
                UiStyleableIds.YtkUiListDivider_ytkuiListDividerDrawable, 0);
        dividerBackgroundColorRes = array.getResourceId(
                UiStyleableIds.YtkUiListDivider_ytkuiListDividerBackgroundColor,
                0);
        marginLeft = array.getDimensionPixelSize(
                UiStyleableIds.YtkUiListDivider_ytkuiListDivderMarginLeft, 0);
        marginRight = array.getDimensionPixelSize(
                UiStyleableIds.YtkUiListDivider_ytkuiListDividerMarginRight, 0);
        array.recycle();

        dividerView = new View(context);
        addView(dividerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast relies on the parent turning the plain LayoutParams into margin-capable ones
        // when the child is added. MATCH_PARENT both ways makes the line as tall as this layout,
        // so the layout's own height sets the line's thickness.
        ViewGroup.MarginLayoutParams dividerViewLayoutParams = (ViewGroup.MarginLayoutParams) dividerView
                .getLayoutParams();
        dividerViewLayoutParams.leftMargin = marginLeft;
        dividerViewLayoutParams.rightMargin = marginRight;
        dividerView.setLayoutParams(dividerViewLayoutParams);
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackground(dividerView, dividerColorRes);
        // A drawable, when given, is set after the colour and so replaces it as the line's
        // background.
        if (dividerDrawableRes != 0) {
            ThemePlugin themePlugin = getThemePlugin();
            dividerView.setBackgroundResource(ThemeUtils.getDrawableResId(
                    dividerView.getContext(), themePlugin.theme,
                    dividerDrawableRes));
        }
        getThemePlugin().applyBackground(this, dividerBackgroundColorRes);
    }

}
