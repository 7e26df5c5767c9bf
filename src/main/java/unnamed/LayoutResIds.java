/*
 * Two layout ids for bottom button bars, one with a pair of buttons and one with a single button.
 */
package unnamed;

/** Layouts of the bottom buttons, read through R. */
public final class LayoutResIds {
    public static final int ytkui_view_bottom_pair_button = R.layout.ytkui_view_bottom_pair_button;
    public static final int ytkui_view_bottom_single_button = R.layout.ytkui_view_bottom_single_button;

    private LayoutResIds() {
    }
}
