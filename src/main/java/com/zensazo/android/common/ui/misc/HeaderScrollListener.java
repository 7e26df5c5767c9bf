/*
 * A scroll listener that turns the vertical scroll offset into header fade alpha and hidden or
 * shown events. It reads and updates the owning header's faded flag through the binder.
 */
package com.zensazo.android.common.ui.misc;

import unnamed.ScrollConstants;

public class HeaderScrollListener implements ScrollListenerScrollView.OnScrollChangedListener {

    public final HeaderScrollBinder binder;

    public HeaderScrollListener(HeaderScrollBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onScrollChanged2(int dx, int dy, int oldx, int oldy) {

        // The second argument is the new vertical scroll offset. Once it reaches the header height
        // minus the threshold, the header is reported hidden at full alpha a single time. Below
        // that, the alpha is recomputed on every event, and shown is reported once on the way
        // back.
        if (dy >= (binder.delegate.getHeaderHeight() - ScrollConstants.threshold)) {
            if (!binder.owner.faded) {
                binder.delegate.onHeaderHidden();
                binder.delegate.onAlphaChanged(1.0f);
                binder.owner.faded = true;
            }
        } else {
            int headerHeight = binder.delegate.getHeaderHeight() - ScrollConstants.threshold;
            binder.owner.updateFadeAlpha(headerHeight, dy, binder.delegate);
            if (binder.owner.faded) {
                binder.delegate.onHeaderShown();
                binder.owner.faded = false;
            }
        }
    }
}
