/*
 * Copies three dialog button background ids from R into static constants: the plain selector and
 * the left and right selectors.
 */
package unnamed;

/** Dialog button backgrounds, read through R. */
public final class DrawableResources {
    public static final int selector_common_dialog_btn = R.drawable.selector_common_dialog_btn;
    public static final int selector_common_dialog_btn_left = R.drawable.selector_common_dialog_btn_left;
    public static final int selector_common_dialog_btn_right = R.drawable.selector_common_dialog_btn_right;

    private DrawableResources() {
    }
}
