/*
 * Holds the indicator's mutable state as public fields that callers read and write directly, with
 * no validation or synchronization.
 */
package unnamed;

import com.elvilia.tutor.commonui.pager.option.IndicatorOptions;

/**
 * 负责指示器部分逻辑
 */
public class IndicatorState {

    public final IndicatorOptions options = new IndicatorOptions();
    public boolean dragging = false;

    public int currentPosition, scrollOffset;
    public int pageCount;
    public int offsetX = 0, offsetY = 0;
    public int lastPosition;
    /**
     * Default radius of 20 dp, converted to pixels once when the state is created.
     */
    public int radius = DimensionUtil.dpToPx(20.0F);
    // 起始点
    public int startX = -1000;
    public int startY = -1000;
    // 动画状态
    public boolean animating;
    // 上下左右
    public Bounds bounds;

    public static class Bounds {
        public final int top, bottom;
        public final int left, right;

        /**
         * Arguments come in top, left, bottom, right order, unlike the field order, so callers
         * must match it.
         */
        public Bounds(int top, int left, int bottom, int right) {
            this.top = top;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
        }
    }

}
