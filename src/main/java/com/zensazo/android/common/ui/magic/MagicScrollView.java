/*
 * A ScrollView that calls notifyScrollChanged on its scrollNotifier only after the vertical offset
 * has moved at least 5 pixels since the last call.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.BaseLogger;

public class MagicScrollView extends ScrollView {

    /**
     * Starting at -5 makes the first scroll change always notify. The base moves only when a
     * notice is sent, so small moves add up until they reach 5.
     */
    public int lastScrollY = -5;
    public BaseLogger scrollNotifier;

    public MagicScrollView(Context context) {
        super(context);
        init();
    }

    public MagicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MagicScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        scrollNotifier = new BaseLogger();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (Math.abs(getScrollY() - lastScrollY) >= 5) {
            lastScrollY = getScrollY();
            scrollNotifier.notifyScrollChanged();
        }
    }
}
