/*
 * Runnable for a BasePopupView that finds the focused EditText among the popup's descendants and
 * measures the popup content. It then animates the content's vertical translation back to 0 over
 * 150 ms with a linear interpolator.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.elvilia.tutor.commonui.popup.core.AttachPopupView;
import com.elvilia.tutor.commonui.popup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardAdjustRunnable implements Runnable {

    public final BasePopupView popupView;

    public KeyboardAdjustRunnable(BasePopupView basePopupView) {
        this.popupView = basePopupView;
    }


    @Override
    public void run() {
        BasePopupView basePopupView = this.popupView;
        // Returns before any work when popupInfo is null or the popup is an AttachPopupView, so no
        // animation starts for those popups.
        if (basePopupView.popupInfo == null || basePopupView instanceof AttachPopupView) return;
        List<EditText> editTextList = new ArrayList<>();
        ViewTreeUtils.collectEditTexts(editTextList, basePopupView);
        EditText focusEditText = null;
        // Takes the first focused EditText in collection order. If none is focused, focusEditText
        // stays null and the location step is skipped.
        for (EditText editText : editTextList) {
            if (editText.isFocused()) {
                focusEditText = editText;
                break;
            }
        }
        int targetHeight = basePopupView.getPopupContentView().getHeight();
        int targetWidth = basePopupView.getPopupContentView().getWidth();
        if (basePopupView.getPopupImplView() != null) {
            // The content size is capped by the implementation view's measured size when that view
            // exists.
            targetHeight = Math.min(targetHeight, basePopupView.getPopupImplView().getMeasuredHeight());
            targetWidth = Math.min(targetWidth, basePopupView.getPopupImplView().getMeasuredWidth());
        }

        basePopupView.getMeasuredHeight();
        if (focusEditText != null) {
            int[] location = new int[2];
            focusEditText.getLocationInWindow(location);
            int selectedPositionTop = location[1];
            focusEditText.getMeasuredHeight();
        }

        basePopupView.getPopupContentView().animate().translationY(0).setDuration(150)
                .setInterpolator(new LinearInterpolator())
                .start();
    }
}
