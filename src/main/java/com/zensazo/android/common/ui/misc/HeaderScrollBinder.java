/*
 * A Runnable that holds the header, scroll view and delegate, and when run points the scroll
 * view's single scroll listener at a new HeaderScrollListener built from itself.
 */
package com.zensazo.android.common.ui.misc;

public class HeaderScrollBinder implements Runnable {

    public final FadeAwayHeaderView owner;
    public final ScrollListenerScrollView scrollView;
    public final FadeAwayHeaderView.FadeAwayHeaderViewDelegate delegate;

    public HeaderScrollBinder(FadeAwayHeaderView owner,
                              ScrollListenerScrollView scrollView,
                              FadeAwayHeaderView.FadeAwayHeaderViewDelegate delegate) {
        this.owner = owner;
        this.scrollView = scrollView;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // This replaces any listener the scroll view had before.
        scrollView.setOnScrollListener(new HeaderScrollListener(this));
    }
}
