/*
 * Re-exports the R.styleable attribute sets and attribute indexes of the ytkui views as constants
 * in one class.
 */
package unnamed;

/** Styleables of the ytkui views, read through R. */
public final class UiStyleableIds {
    /**
     * Each int[] is the attribute set passed to obtainStyledAttributes; each int is the index of
     * one attribute in the TypedArray that call returns for that same set.
     */
    public static final int[] YtkFlowLayout = R.styleable.YtkFlowLayout;
    /**
     * This is a separate set: its indexes below may be used only with a TypedArray obtained for
     * YtkFlowLayout_LayoutParams, not for YtkFlowLayout.
     */
    public static final int[] YtkFlowLayout_LayoutParams = R.styleable.YtkFlowLayout_LayoutParams;
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_break_line = R.styleable.YtkFlowLayout_LayoutParams_ytkui_layout_break_line;
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing = R.styleable.YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing;
    /**
     * These two index the TypedArray of YtkFlowLayout itself.
     */
    public static final int YtkFlowLayout_ytkui_horizontal_spacing = R.styleable.YtkFlowLayout_ytkui_horizontal_spacing;
    public static final int YtkFlowLayout_ytkui_vertical_spacing = R.styleable.YtkFlowLayout_ytkui_vertical_spacing;
    /**
     * Each array is the same object as in R, not a copy, so changing an element here changes it
     * for every reader.
     */
    public static final int[] YtkUiAutoResizeCheckedTextView = R.styleable.YtkUiAutoResizeCheckedTextView;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize;
    /**
     * Every group follows the same order: the set first, then its indexes, each named
     * set_attribute.
     */
    public static final int[] YtkUiDiscreteProgressBar = R.styleable.YtkUiDiscreteProgressBar;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable = R.styleable.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable = R.styleable.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax = R.styleable.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing = R.styleable.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing;
    /**
     * The divider indexes are valid only with a TypedArray obtained for YtkUiListDivider; indexes
     * with another prefix cannot be swapped in, even where the attribute names look alike.
     */
    public static final int[] YtkUiListDivider = R.styleable.YtkUiListDivider;
    public static final int YtkUiListDivider_ytkuiListDivderMarginLeft = R.styleable.YtkUiListDivider_ytkuiListDivderMarginLeft;
    public static final int YtkUiListDivider_ytkuiListDividerBackgroundColor = R.styleable.YtkUiListDivider_ytkuiListDividerBackgroundColor;
    public static final int YtkUiListDivider_ytkuiListDividerColor = R.styleable.YtkUiListDivider_ytkuiListDividerColor;
    public static final int YtkUiListDivider_ytkuiListDividerDrawable = R.styleable.YtkUiListDivider_ytkuiListDividerDrawable;
    public static final int YtkUiListDivider_ytkuiListDividerMarginRight = R.styleable.YtkUiListDivider_ytkuiListDividerMarginRight;
    public static final int[] YtkUiSectionTitleView = R.styleable.YtkUiSectionTitleView;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderBottom = R.styleable.YtkUiSectionTitleView_ytkuiSectionBorderBottom;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderTop = R.styleable.YtkUiSectionTitleView_ytkuiSectionBorderTop;
    public static final int YtkUiSectionTitleView_ytkuiSectionHeight = R.styleable.YtkUiSectionTitleView_ytkuiSectionHeight;
    public static final int YtkUiSectionTitleView_ytkuiSectionText = R.styleable.YtkUiSectionTitleView_ytkuiSectionText;
    public static final int[] YtkUiSweepMagicView = R.styleable.YtkUiSweepMagicView;
    public static final int YtkUiSweepMagicView_ytkuiPaintWidth = R.styleable.YtkUiSweepMagicView_ytkuiPaintWidth;

    /**
     * The private constructor leaves the class holding constants only.
     */
    private UiStyleableIds() {
    }
}
