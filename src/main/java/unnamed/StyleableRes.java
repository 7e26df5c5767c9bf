/*
 * Copies the styleable arrays and attribute indexes of four views into static fields with the same
 * names. Each int[] is the attribute set passed to obtainStyledAttributes, and each Name_attr int
 * is an index into the TypedArray it returns. The array fields point to R's own array objects, not
 * copies.
 */
package unnamed;

/** Styleables of the common UI views, read through R. */
public final class StyleableRes {
    /**
     * Pass CircleProgressView to obtainStyledAttributes, then read values such as
     * getColor(CircleProgressView_roundColor, fallback) and recycle the TypedArray.
     */
    public static final int[] CircleProgressView = R.styleable.CircleProgressView;
    public static final int CircleProgressView_roundColor = R.styleable.CircleProgressView_roundColor;
    public static final int CircleProgressView_roundProgressColor = R.styleable.CircleProgressView_roundProgressColor;
    public static final int CircleProgressView_roundWidth = R.styleable.CircleProgressView_roundWidth;
    public static final int CircleProgressView_showText = R.styleable.CircleProgressView_showText;
    public static final int CircleProgressView_textColor = R.styleable.CircleProgressView_textColor;
    public static final int CircleProgressView_textSize = R.styleable.CircleProgressView_textSize;
    /**
     * An index is only meaningful with the array of its own prefix: EpochToolbar_toolbar_title
     * reads from a TypedArray built from EpochToolbar.
     */
    public static final int[] EpochToolbar = R.styleable.EpochToolbar;
    public static final int EpochToolbar_toolbar_background = R.styleable.EpochToolbar_toolbar_background;
    public static final int EpochToolbar_toolbar_show_divider = R.styleable.EpochToolbar_toolbar_show_divider;
    public static final int EpochToolbar_toolbar_title = R.styleable.EpochToolbar_toolbar_title;
    /**
     * IndicatorView's indexes carry the vpi_ prefix of their attribute names.
     */
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int IndicatorView_vpi_orientation = R.styleable.IndicatorView_vpi_orientation;
    public static final int IndicatorView_vpi_slide_mode = R.styleable.IndicatorView_vpi_slide_mode;
    public static final int IndicatorView_vpi_slider_checked_color = R.styleable.IndicatorView_vpi_slider_checked_color;
    public static final int IndicatorView_vpi_slider_normal_color = R.styleable.IndicatorView_vpi_slider_normal_color;
    public static final int IndicatorView_vpi_slider_radius = R.styleable.IndicatorView_vpi_slider_radius;
    public static final int IndicatorView_vpi_style = R.styleable.IndicatorView_vpi_style;
    /**
     * The four corner radius indexes belong to RoundConstraintLayout's array.
     */
    public static final int[] RoundConstraintLayout = R.styleable.RoundConstraintLayout;
    public static final int RoundConstraintLayout_bottomLeftRadius = R.styleable.RoundConstraintLayout_bottomLeftRadius;
    public static final int RoundConstraintLayout_bottomRightRadius = R.styleable.RoundConstraintLayout_bottomRightRadius;
    public static final int RoundConstraintLayout_topLeftRadius = R.styleable.RoundConstraintLayout_topLeftRadius;
    public static final int RoundConstraintLayout_topRightRadius = R.styleable.RoundConstraintLayout_topRightRadius;

    private StyleableRes() {
    }
}
