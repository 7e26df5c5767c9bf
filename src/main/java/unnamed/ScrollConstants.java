/*
 * Holds a single pixel constant, computed once from 48 dp when the class first loads.
 */
package unnamed;

/** Scroll distance (px) before a fading header counts as gone: the height of the title bar left on screen. */
public final class ScrollConstants {
    public static final int threshold = DimensionUtil.dpToPx(48.0f);

    private ScrollConstants() {
    }
}
