/*
 * A ListView that calls notifyScrollChanged on its scrollNotifier only when the first visible
 * child's top has moved at least 5 pixels since the last notice.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import unnamed.BaseLogger;

public class MagicListView extends ListView {

    /**
     * Starts at -5 so that the first scroll report with the top at 0 already counts as a 5-pixel
     * move.
     */
    public int lastScrollTop = -5;
    public BaseLogger scrollNotifier;

    public MagicListView(Context context) {
        super(context);
        init();
    }

    public MagicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MagicListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        scrollNotifier = new BaseLogger();
        // ListView holds a single scroll listener, so calling setOnScrollListener elsewhere
        // replaces this one and stops the notices.
        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // With no children, the top is taken as 0.
                int topOfFirstVisibleElement = 0;
                if (getChildCount() > 0) {
                    topOfFirstVisibleElement = getChildAt(0).getTop();
                }

                if (Math.abs(topOfFirstVisibleElement - lastScrollTop) >= 5) {
                    lastScrollTop = topOfFirstVisibleElement;
                    scrollNotifier.notifyScrollChanged();
                }
            }

        });
    }
}
