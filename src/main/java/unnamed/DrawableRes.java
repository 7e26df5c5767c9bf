/*
 * Copies one drawable resource id from R into a static constant.
 */
package unnamed;

/** State art, read through R. */
public final class DrawableRes {
    public static final int bg_global_error = R.drawable.bg_global_error;

    private DrawableRes() {
    }
}
