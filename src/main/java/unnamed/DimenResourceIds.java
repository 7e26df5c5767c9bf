/*
 * Copies two dimension resource ids from R into static constants that other classes read.
 */
package unnamed;

/** Section dimens, read through R. */
public final class DimenResourceIds {
    public static final int text_12 = R.dimen.text_12;
    public static final int ytkui_margin_section_split = R.dimen.ytkui_margin_section_split;

    private DimenResourceIds() {
    }
}
