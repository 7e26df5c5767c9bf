/*
 * Copies the down and up arrow drawable ids from R into static constants.
 */
package unnamed;

/** Expand arrows, read through R. */
public final class DrawableRes2 {
    public static final int ic_arrow_down = R.drawable.ic_arrow_down;
    public static final int ic_arrow_up = R.drawable.ic_arrow_up;

    private DrawableRes2() {
    }
}
