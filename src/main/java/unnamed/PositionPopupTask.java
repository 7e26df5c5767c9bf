/*
 * Positions an attached popup's content next to an anchor rectangle by computing x and y and
 * applying them as translations. Horizontal placement depends on both alignLeft and the view's
 * alignToLeftEdge flag, with optional centering on the anchor; vertical placement depends on
 * isShowUp. It returns early if popupInfo is null and calls onPositioned after the translation is
 * applied.
 */
package unnamed;

import android.graphics.Rect;

import com.elvilia.tutor.commonui.popup.core.AttachPopupView;

public class PositionPopupTask implements Runnable {
    public final AttachPopupView view;
    public final boolean         alignLeft;
    public final Rect            anchorRect;

    public PositionPopupTask(AttachPopupView view, boolean alignLeft, Rect anchorRect) {
        this.view = view;
        this.alignLeft = alignLeft;
        this.anchorRect = anchorRect;
    }

    @Override
    public void run() {
        if (view.popupInfo == null) {
            return;
        }

        // 1. 处理水平方向的对齐
        if (alignLeft) {
            // With alignLeft set, x is the negated distance from the screen's right edge. For
            // example, with screen 1080, anchor right 900 and offsetX 10, the else arm gives
            // -(1080 - 900 + 10) = -190.
            view.x = -(view.alignToLeftEdge ? ScreenUtils.getScreenWidth(view.getContext()) - anchorRect.left - view.getPopupContentView().getMeasuredWidth() - view.offsetX : ScreenUtils.getScreenWidth(view.getContext())  - anchorRect.right + view.offsetX);
        } else {
            // Otherwise x is measured from the left: anchor left plus offsetX, or anchor right
            // minus content width minus offsetX.
            view.x = view.alignToLeftEdge ? anchorRect.left + view.offsetX : anchorRect.right - view.getPopupContentView().getMeasuredWidth() - view.offsetX;
        }

        // 2. 处理水平方向的偏移
        if (view.popupInfo.centerHorizontal) {
            if (view.alignToLeftEdge) {
                if (alignLeft) {
                    // Centering moves by half the width difference, for example (200 - 100) / 2 =
                    // 50 px; the sign depends on which edge x was measured from.
                    view.x -= (anchorRect.width() - view.getPopupContentView().getMeasuredWidth()) / 2f;
                } else {
                    view.x += (anchorRect.width() - view.getPopupContentView().getMeasuredWidth()) / 2f;
                }
            } else {
                if (alignLeft) {
                    view.x += (anchorRect.width() - view.getPopupContentView().getMeasuredWidth()) / 2f;
                } else {
                    view.x -= (anchorRect.width() - view.getPopupContentView().getMeasuredWidth()) / 2f;
                }
            }
        }

        // 3. 处理垂直方向的位置
        if (view.isShowUp()) {
            // Above the anchor, the content's top sits its measured height plus offsetY above the
            // anchor top; below the anchor, it sits offsetY under the anchor bottom.
            view.y = anchorRect.top - view.getPopupContentView().getMeasuredHeight() - view.offsetY;
        } else {
            view.y = anchorRect.bottom + view.offsetY;
        }

        // 4. 处理位置偏移
        view.x -= view.getActivityContentLeft();

        // 5. 应用位置
        view.getPopupContentView().setTranslationX(view.x);
        // The measured size must already be known, since both axes used getMeasuredWidth or
        // getMeasuredHeight.
        view.getPopupContentView().setTranslationY(view.y);

        view.onPositioned();
    }
}
