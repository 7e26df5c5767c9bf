/*
 * Exposes the compose colour resource ids as constant fields; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** Colours of the compose state views, read through R. */
public final class ColorRes {
    public static final int compose_color_01 = R.color.compose_color_01;
    public static final int compose_color_01_60a = R.color.compose_color_01_60a;
    public static final int compose_color_02 = R.color.compose_color_02;
    public static final int compose_white = R.color.compose_white;

    private ColorRes() {
    }
}
