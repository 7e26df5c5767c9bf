/*
 * Runnable that clamps a container and its first child to optional size limits, writes the new
 * layout params back, and then posts an end action. A limit of zero or less counts as unset. Width
 * and height follow the same rules with one exception: a maximum alone changes the child's width
 * when it is MATCH_PARENT, but never changes the child's height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizeAdjuster implements Runnable {
    public final Runnable endAction;
    public final ViewGroup parent;
    public final int maxWidth, minWidth, maxHeight, minHeight;

    @Override
    public final void run() {
        ViewGroup parent = this.parent;
        int maxWidth = this.maxWidth;
        int minWidth = this.minWidth;
        int maxHeight = this.maxHeight;
        int minHeight = this.minHeight;
        Runnable endAction = this.endAction;

        ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
        // 获取第一个子元素的LayoutParams
        View child = parent.getChildAt(0);
        // The parent must already have at least one child, or getChildAt returns null here.
        ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();

        int parentWidth = parent.getMeasuredWidth();
        if (maxWidth > 0) {
            // 如果最大宽度小于父布局的宽度，那么将新的布局宽度设置为设置的最大宽度
            parentLayoutParams.width = Math.min(parentWidth, maxWidth);
            if (childLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childLayoutParams.width = Math.min(parentWidth, maxWidth);
            }
            // When both limits are set, the minimum wins, capped by the maximum, whatever the
            // measured size. For example, measured 500, max 300 and min 200 gives 200 for both
            // views.
            if (minWidth > 0) {
                parentLayoutParams.width = Math.min(minWidth, maxWidth);
                childLayoutParams.width = Math.min(minWidth, maxWidth);
            }
        } else if (minWidth > 0) {
            // 如果设置了最小宽度尺寸，那么需要设置布局的最小宽度尺寸
            parentLayoutParams.width = minWidth;
            childLayoutParams.width = minWidth;
        }
        if (maxHeight > 0) {
            // With only a maximum, the parent height becomes the smaller of its measured height
            // and the limit; the child's height is left as it was.
            parentLayoutParams.height = Math.min(parent.getMeasuredHeight(), maxHeight);
            if (minHeight > 0) {
                parentLayoutParams.height = Math.min(minHeight, maxHeight);
                childLayoutParams.height = Math.min(minHeight, maxHeight);
            }
        } else if (minHeight > 0) {
            parentLayoutParams.height = minHeight;
            childLayoutParams.height = minHeight;
        }
        // 将新的布局参数设置给子View
        child.setLayoutParams(childLayoutParams);
        // 将新的布局大小参数设置给布局控件
        parent.setLayoutParams(parentLayoutParams);

        // The end action is posted to the parent's message queue, so it runs after the current
        // message rather than inside it.
        parent.post(() -> {
            if (endAction != null) {
                endAction.run();
            }
        });
    }

    public ViewSizeAdjuster(ViewGroup parent, int maxWidth, int minWidth, int maxHeight, int minHeight, Runnable endAction) {
        this.parent = parent;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.endAction = endAction;
    }
}
