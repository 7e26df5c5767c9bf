/*
 * Places an attached popup's content view next to the touch point in its popup info and applies
 * the result as a translation. X depends on the alignment flag and on whether the view is anchored
 * left, and can be shifted by half the content width to centre it. Y goes above or below the touch
 * point. It reads the content view's measured size and ends by calling onPositionReady.
 */
package unnamed;

import com.elvilia.tutor.commonui.popup.core.AttachPopupView;

public class AttachPopupPositionTask implements Runnable {
    public final boolean leftAligned;
    public final AttachPopupView popupView;

    public AttachPopupPositionTask(AttachPopupView popupView, boolean showLeft) {
        this.popupView = popupView;
        this.leftAligned = showLeft;
    }

    @Override
    public void run() {
        AttachPopupView view = this.popupView;
        // Without popup info there is no touch point, so nothing moves and onPositionReady is not
        // called.
        if (view.popupInfo == null) {
            return;
        }
        if (this.leftAligned) {
            // Measured from the right edge of the screen, then negated.
            float distance;
            if (view.isAnchorLeft) {
                float screenWidth = ScreenUtils.getScreenWidth(view.getContext());
                distance = screenWidth - view.popupInfo.touchPoint.x - view.getPopupContentView().getMeasuredWidth() - view.offsetX;
            } else {
                float screenWidth = ScreenUtils.getScreenWidth(view.getContext());
                distance = screenWidth - view.popupInfo.touchPoint.x + view.offsetX;
            }
            // E.g. screen 1080, touch x 900, offsetX 10, not anchored left: distance is 190, so x
            // is -190.
            view.x = -distance;
        } else if (view.isAnchorLeft) {
            view.x = view.popupInfo.touchPoint.x + view.offsetX;
        } else {
            view.x = view.popupInfo.touchPoint.x - view.getPopupContentView().getMeasuredWidth() - view.offsetX;
        }
        // Half the content width moves x so the content centres on the computed edge.
        if (view.popupInfo.centerHorizontal) {
            if (view.isAnchorLeft) {
                if (this.leftAligned) {
                    view.x = view.getPopupContentView().getMeasuredWidth() / 2.0f + view.x;
                } else {
                    view.x -= view.getPopupContentView().getMeasuredWidth() / 2.0f;
                }
            } else if (this.leftAligned) {
                view.x -= view.getPopupContentView().getMeasuredWidth() / 2.0f;
            } else {
                view.x = view.getPopupContentView().getMeasuredWidth() / 2.0f + view.x;
            }
        }
        if (view.isShowUp()) {
            view.y = view.popupInfo.touchPoint.y - view.getPopupContentView().getMeasuredHeight() - view.offsetY;
        } else {
            view.y = view.popupInfo.touchPoint.y + view.offsetY;
        }
        // Subtracts the activity content's left edge so x is relative to that content.
        view.x -= (float) view.getActivityContentLeft();
        view.getPopupContentView().setTranslationX(view.x);
        view.getPopupContentView().setTranslationY(view.y);
        view.onPositionReady();
    }
}
