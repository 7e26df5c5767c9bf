/*
 * Resizes a content view when the soft keyboard shows or hides, and is called on every global
 * layout pass. The first pass records the view's original height. Later passes compare the visible
 * window bottom with the last one seen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.util.Objects;

public class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftKeyboardHandler owner;

    public SoftKeyboardLayoutListener(SoftKeyboardHandler softKeyboardHandler) {
        this.owner = softKeyboardHandler;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        SoftKeyboardHandler softKeyboardHandler = this.owner;
        if (softKeyboardHandler.needsInitialHeight) {
            softKeyboardHandler.initialHeight = softKeyboardHandler.contentView.getHeight();
            this.owner.needsInitialHeight = false;
        }
        SoftKeyboardHandler handler = this.owner;
        Objects.requireNonNull(handler);
        Rect rect = new Rect();
        handler.contentView.getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        // Only a changed bottom triggers requestLayout. The layout it causes fires this callback
        // again, and this check stops that from looping.
        if (visibleBottom != handler.lastVisibleBottom) {
            int height = handler.contentView.getRootView().getHeight() - handler.navigationBarHeight;
            // The keyboard counts as shown when more than a quarter of the usable height is
            // covered. For example, height 2000 with bottom 1200 gives 800 > 500, so the view
            // height becomes 1200.
            boolean keyboardVisible = height - visibleBottom > height / 4;
            if (keyboardVisible) {
                handler.layoutParams.height = height - (height - visibleBottom);
            } else {
                handler.layoutParams.height = handler.initialHeight;
            }
            handler.contentView.requestLayout();
            handler.lastVisibleBottom = visibleBottom;
        }
    }
}
