/*
 * Copies the rating popup's four drawable ids from R into static constants: its background, and
 * the full, half and empty stars.
 */
package unnamed;

/** Rating popup art, read through R. */
public final class DrawableRes3 {
    public static final int ic_first_rating_popup_bg = R.drawable.ic_first_rating_popup_bg;
    public static final int ic_star_fill = R.drawable.ic_star_fill;
    public static final int ic_start_half = R.drawable.ic_start_half;
    public static final int ic_star_empty = R.drawable.ic_star_empty;

    private DrawableRes3() {
    }
}
