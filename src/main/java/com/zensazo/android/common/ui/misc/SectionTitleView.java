/*
 * A vertical section header with a title text between a top border and a bottom border. Its text,
 * border visibility and section spacing come from XML attributes in initViews and can be changed
 * later through the setters. Each setter stores its value and reapplies it through
 * updateTitleVisibility or updateBorderVisibility. applyTheme recolours the background, the text
 * and both borders through the theme plugin.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import com.elvilia.tutor.R;
import unnamed.DimenResourceIds;
import unnamed.DimensionUtil;
import unnamed.LayoutResourceIds;
import unnamed.UiStyleableIds;

public class SectionTitleView extends YtkLinearLayout {

    /**
     * Filled by Injector.inject in initViews, which matches each field to its view by resource
     * name. They are null until that has run.
     */
    @ViewId(
        resName = "ytkui_title_text"
    )
    public TextView titleTextView;
    @ViewId(
        resName = "ytkui_border_top"
    )
    public View topBorderView;
    @ViewId(
        resName = "ytkui_border_bottom"
    )
    public View bottomBorderView;

    // Member Variables -------------------------------------------------------

    public String text;
    /**
     * Both border flags default to true when the attribute is absent. sectionHeight is the gap in
     * pixels kept below the top border when there is no title.
     */
    public boolean borderTopVisible;
    public boolean borderBottomVisible;
    public int sectionHeight;

    // Public Constructors ----------------------------------------------------

    public SectionTitleView(Context context) {
        super(context);
    }

    public SectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Override Methods -------------------------------------------------------

    @Override
    public void initViews(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // The layout is inflated straight into this view, and injection must follow, because both
        // update methods below dereference the injected views.
        layoutInflater.inflate(LayoutResourceIds.ytkui_view_section_title, this, true);
        Injector.inject(this, this);
        setOrientation(VERTICAL);

        // Get paramters
        TypedArray array = context.obtainStyledAttributes(attrs,
                UiStyleableIds.YtkUiSectionTitleView, 0, 0);
        // The title is null when the attribute is missing, which hides the title.
        text = array.getString(UiStyleableIds.YtkUiSectionTitleView_ytkuiSectionText);
        borderTopVisible = array.getBoolean(UiStyleableIds.YtkUiSectionTitleView_ytkuiSectionBorderTop, true);
        borderBottomVisible = array.getBoolean(UiStyleableIds.YtkUiSectionTitleView_ytkuiSectionBorderBottom, true);
        // If no height attribute is given, the spacing comes from the shared section-split
        // dimension resource.
        sectionHeight = array.getDimensionPixelSize(
                UiStyleableIds.YtkUiSectionTitleView_ytkuiSectionHeight,
                DimensionUtil.getDimensionPixelSize(DimenResourceIds.ytkui_margin_section_split));
        // The typed array is recycled only after all four values have been read out of it.
        array.recycle();

        updateTitleVisibility();
        updateBorderVisibility();
    }

    // Theme Aware ------------------------------------------------------------

    @Override
    public void applyTheme() {
        // The borders share one colour, separate from the background and text colours.
        getThemePlugin().applyBackground(this, R.color.ytkui_bg_section);
        getThemePlugin().applyTextColor(titleTextView, R.color.ytkui_text_section);

        getThemePlugin().applyBackground(topBorderView, R.color.ytkui_border_section);
        getThemePlugin().applyBackground(bottomBorderView, R.color.ytkui_border_section);
    }

    // Public Methods ---------------------------------------------------------

    public void setBorder(boolean topVisible, boolean bottomVisible) {
        borderTopVisible = topVisible;
        borderBottomVisible = bottomVisible;
        updateBorderVisibility();
    }

    public final void updateTitleVisibility() {
        // With no title, the text view is GONE and the top border's bottom margin stands in for
        // the spacing. With a title, that margin drops to 0 and the text view supplies the
        // spacing.
        if (text == null || text.length() == 0) {
            titleTextView.setVisibility(View.GONE);
            ((MarginLayoutParams) topBorderView.getLayoutParams())
                    .bottomMargin = sectionHeight;
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(text);
            ((MarginLayoutParams) topBorderView.getLayoutParams())
                    .bottomMargin = 0;
        }
    }

    public final void updateBorderVisibility() {
        // Hidden borders use INVISIBLE, not GONE, so switching them never changes the height of
        // the section.
        topBorderView.setVisibility(borderTopVisible ? View.VISIBLE : View.INVISIBLE);
        bottomBorderView.setVisibility(borderBottomVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setText(String text) {
        this.text = text;
        updateTitleVisibility();
    }

    /**
     * 设置 section 的间距（有文案与无文案的间距）
     */
    public void setSectionHeight(int sectionHeight) {
        // Changing the height only matters when there is no title, but it is reapplied either way
        // because the title state decides which margin is used.
        this.sectionHeight = sectionHeight;
        updateTitleVisibility();
    }
}
