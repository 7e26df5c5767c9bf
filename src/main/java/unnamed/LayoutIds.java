/*
 * One constant equal to the toast layout's R id; the class cannot be instantiated.
 */
package unnamed;

/** Toast layout, read through R. */
public final class LayoutIds {
    public static final int layout_toast = R.layout.layout_toast;

    private LayoutIds() {
    }
}
