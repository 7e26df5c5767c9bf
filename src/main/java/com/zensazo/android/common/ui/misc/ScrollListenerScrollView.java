/*
 * A ScrollView that passes each scroll change on to a single optional listener of its own
 * interface, after the base class has handled it.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollListenerScrollView extends ScrollView {

    // Public Interface Classes -----------------------------------------------

    public interface OnScrollChangedListener {
        /**
         * It receives the new and old horizontal and vertical scroll offsets, in the same order as
         * View.onScrollChanged.
         */
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    // Member Variables -------------------------------------------------------

    public OnScrollChangedListener scrollListener;

    // Public Constructors ----------------------------------------------------

    public ScrollListenerScrollView(Context context) {
        super(context);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Override Methods -------------------------------------------------------

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first. The listener is called only if one is set, so a view
        // without one behaves as a plain ScrollView.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    // Public Methods ---------------------------------------------------------

    public void setOnScrollListener(OnScrollChangedListener listener) {
        // There is only one listener slot: each call replaces the previous listener, and passing
        // null stops the callbacks.
        this.scrollListener = listener;
    }
}
