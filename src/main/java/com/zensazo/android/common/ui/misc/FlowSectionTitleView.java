/*
 * A SectionTitleView set up for flow sections, with small text, no borders, a fixed 28dp title
 * height with the text vertically centred, and no vertical margins around the title.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvilia.tutor.R;
import unnamed.DimenResourceIds;
import unnamed.DimensionUtil;

public class FlowSectionTitleView extends SectionTitleView {

    // Public Constructors ----------------------------------------------------

    public FlowSectionTitleView(Context context) {
        super(context);
    }

    public FlowSectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowSectionTitleView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    // Override Methods -------------------------------------------------------

    @Override
    public void initViews(Context context, LayoutInflater layoutInflater,
            AttributeSet attrs) {
        // The super call must come first, because it inflates the layout and injects
        // titleTextView, and every line below uses that view.
        super.initViews(context, layoutInflater, attrs);

        DimensionUtil.setTextSizeRes(titleTextView, DimenResourceIds.text_12);
        // Both borders go INVISIBLE, so they still take up their space in the layout.
        setBorder(false, false);
        titleTextView.setHeight(DimensionUtil.dpToPx(28.0F));
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        // The cast assumes the inflated parent gives its children margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
    }

    // Theme Aware ------------------------------------------------------------

    @Override
    public void applyTheme() {
        super.applyTheme();

        // This runs after the base theming, so it overrides the section text colour with the
        // flow-section one.
        getThemePlugin().applyTextColor(titleTextView, R.color.ytkui_text_flow_section);
    }

}
