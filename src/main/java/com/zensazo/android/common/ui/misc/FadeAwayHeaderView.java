/*
 * A header view whose content fades and which reports its own hide and show events as the list or
 * scroll view it belongs to is scrolled. A subclass supplies the layout id and the content hooks,
 * which initViews calls once the view is inflated. setAsListHeader attaches a list scroll
 * listener, and setAsScrollViewHeader goes through HeaderScrollBinder and HeaderScrollListener.
 * Both paths turn the scroll position into alpha values through updateFadeAlpha. They also share
 * the faded flag, so the delegate gets one hide or show call per change rather than one per scroll
 * event.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.layout.YtkRelativeLayout;

import unnamed.ScrollConstants;

public abstract class FadeAwayHeaderView extends YtkRelativeLayout {

    /**
     * Callbacks from the header. Alpha values run from 0 to 1. getHeaderHeight is only read on the
     * scroll-view path.
     */
    public interface FadeAwayHeaderViewDelegate {
        void onAlphaChanged(float alpha);

        void onHeaderHidden();

        void onHeaderShown();

        int getHeaderHeight();
    }

    public abstract void loadContent();

    public abstract boolean hasContent();

    public abstract void setContentAlpha(float fraction);

    public abstract int getViewId();

    /**
     * True once onHeaderHidden has been sent and not yet followed by onHeaderShown. It is public
     * because HeaderScrollListener reads and writes it directly.
     */
    public boolean faded = false;

    public FadeAwayHeaderViewDelegate delegate;

    public void setDelegate(FadeAwayHeaderViewDelegate delegate) {
        this.delegate = delegate;
    }

    // Public Constructors ----------------------------------------------------

    public FadeAwayHeaderView(Context context) {
        super(context);
    }

    public FadeAwayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeAwayHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Override Methods -------------------------------------------------------

    @Override
    public void initViews(
            Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // The view is inflated first and the injector runs after it, so injected child views exist
        // before hasContent and loadContent touch them.
        layoutInflater.inflate(getViewId(), this);
        Injector.inject(this, this);
        if (hasContent()) {
            loadContent();
        }
    }

    // Public Methods ---------------------------------------------------------

    /**
     * 根据当前高度更新透明度变化
     *
     * @param headerHeight 头部高度
     * @param top 当前高度
     * @param delegate 接收透明度变化
     */
    public void updateFadeAlpha(int headerHeight, int top, FadeAwayHeaderViewDelegate delegate) {
        // Within half the header height, the delegate's alpha is held at 0 and the content alpha
        // is set instead. Beyond that, the delegate alpha rises and is capped at 1. With
        // headerHeight 200 (half 100), top 50 sets the content alpha to (50-100)*-1/100 = 0.5. top
        // 150 gives the delegate (150-100)/100 = 0.5, and top 300 gives 2, which is clamped to 1.
        if (Math.abs(top) <= Math.abs(headerHeight / 2)) {
            delegate.onAlphaChanged(0);

            float alpha = (top - headerHeight / 2) * -1.0f / (headerHeight / 2);
            setContentAlpha(alpha);
        } else {
            float alpha = (top - headerHeight / 2) * 1.0f / (headerHeight / 2);
            delegate.onAlphaChanged((alpha > 1) ? 1 : alpha);
        }
    }

    public void setAsListHeader(final ListView listView, FadeAwayHeaderViewDelegate headerDelegate) {
        // The header is added with no data object and is not selectable. The delegate is stored
        // before the listener exists, and the listener reads the field, not the parameter.
        listView.addHeaderView(this, null, false);
        setDelegate(headerDelegate);
        // Posting puts off setting the listener until a later pass of the UI thread. Setting it
        // replaces any scroll listener already on the list.
        listView.post(new Runnable() {

            @Override
            public void run() {
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(
                            AbsListView view,
                            int firstVisibleItem,
                            int visibleItemCount,
                            int totalItemCount) {
                        // While position 0 is visible, its child view is taken to be this header,
                        // and its top, height and bottom drive the fade.
                        if (firstVisibleItem == 0) {
                            View child = view.getChildAt(0);
                            if (child != null) {
                                int top = child.getTop();
                                int listViewHeaderHeight = child.getMeasuredHeight();
                                int bottom = child.getBottom();

                                updateFadeAlpha(
                                        ScrollConstants.threshold - listViewHeaderHeight,
                                        top,
                                        delegate);

                                // The header counts as hidden once its bottom edge is above the
                                // threshold line. The faded check makes each change fire one
                                // callback only.
                                if (bottom < ScrollConstants.threshold) {
                                    if (!faded) {
                                        delegate.onHeaderHidden();
                                        faded = true;
                                    }
                                } else {
                                    if (faded) {
                                        delegate.onHeaderShown();
                                        faded = false;
                                    }
                                }
                            }
                        } else {
                            // The header has scrolled entirely out of view, so the alpha is forced
                            // to full and hidden is reported, but only once, even on a fast fling.
                            if (!faded) {
                                delegate.onAlphaChanged(1.0f);
                                delegate.onHeaderHidden();
                                faded = true;
                            }
                        }
                    }
                });
            }
        });
    }

    public void setAsScrollViewHeader(
            ScrollListenerScrollView scrollView,
            FadeAwayHeaderViewDelegate delegate) {
        // Posting defers the binding in the same way as the list path. The binder then installs a
        // HeaderScrollListener that uses this view's faded flag.
        scrollView.post(new HeaderScrollBinder(this, scrollView, delegate));
    }
}
