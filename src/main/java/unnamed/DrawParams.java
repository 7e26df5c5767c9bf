/*
 * Mutable bag of drawing settings that callers read and write directly through public fields:
 * size, offsets, visibility, shadow color, an optional anchor, and a color array with start and
 * end indexes.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class DrawParams {
    @ColorInt
    public int shadowColor;
    public DrawAnchor anchor;//可能为null
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean visible;

    @ColorInt
    public int[] colors = null;
    public int startIndex = 0;
    public int endIndex = 0;
    /**
     * The list is final, so callers add and remove anchors in place rather than replacing it.
     */
    public final List<DrawAnchor> items = new ArrayList<>();
}
