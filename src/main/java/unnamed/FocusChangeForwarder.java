/*
 * Turns every focus change anywhere in a view tree into an onFocusChange call for one tracked
 * view. The call passes whether FocusUtils considers that view focused under
 * VariantDispatcher.drmVariant.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class FocusChangeForwarder implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final View.OnFocusChangeListener focusListener;
    public final FocusTrackingView view;

    public FocusChangeForwarder(FocusTrackingView view, View.OnFocusChangeListener focusListener) {
        this.view = view;
        this.focusListener = focusListener;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        focusListener.onFocusChange(view, FocusUtils.isFocused(view, VariantDispatcher.drmVariant));
    }
}
