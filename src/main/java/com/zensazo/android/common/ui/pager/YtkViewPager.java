/*
 * A ViewPager whose swiping can be switched off and which can optionally be re-measured through an
 * AspectRatio. The pagingEnabled flag gates both touch entry points, and a non-null aspectRatio
 * triggers a second measure pass.
 */
package com.zensazo.android.common.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zensazo.android.common.layout.AspectRatio;

import unnamed.ErrorReporter;

public class YtkViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public AspectRatio aspectRatio;

    public YtkViewPager(Context context) {
        super(context);
    }

    public YtkViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, both intercept and touch return false, so the pager neither steals
        // nor consumes gestures and its children still get them.
        if (pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                // Any exception from the framework's intercept is reported and swallowed, and the
                // touch is treated as not intercepted.
                ErrorReporter.report(this, "", e);
                return false;
            }
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setRatio(AspectRatio ratio) {
        this.aspectRatio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != null) {
            // The first pass runs before this so a measured size exists; the two returned values
            // are then used as the width and height specs of a second pass.
            int[] wh = aspectRatio.measure(this);
            super.onMeasure(wh[0], wh[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }
}
