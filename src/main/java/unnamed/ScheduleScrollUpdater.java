/*
 * Updates a schedule widget on each animation frame from the object returned by k(). When its
 * computeScrollOffset returns false, the scroll ends: the elapsed time is logged, the animator is
 * cancelled, the listener is told q and q is cleared. Otherwise the current position goes into i
 * and j, capped by g() and h() with floors 0 and i(), and is passed to n.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.Log;

import java.text.SimpleDateFormat;

import me.wxc.widget.base.OnScheduleScrollListener;
import me.wxc.widget.schedule.ScheduleWidget;

public final class ScheduleScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScheduleWidget widget;
    public final long startTime;
    public final ValueAnimator animator;
    public final boolean flinging;
    public final boolean snapping;

    public ScheduleScrollUpdater(ScheduleWidget widget, long startTime, ValueAnimator animator, boolean flinging, boolean snapping) {
        this.widget = widget;
        this.startTime = startTime;
        this.animator = animator;
        this.flinging = flinging;
        this.snapping = snapping;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ScheduleWidget scheduleWidget = this.widget;
        long startTime = this.startTime;
        ValueAnimator valueAnimator = this.animator;
        boolean flinging = this.flinging;
        boolean snapping = this.snapping;

        Intrinsics.checkNotNullParameter(scheduleWidget, "this$0");
        boolean scrolling = scheduleWidget.k().computeScrollOffset();

        if (!scrolling) {
            StringBuilder stringBuilder = StringBuilders.of("canceled in ");
            // touches the shared date formats before logging
            SimpleDateFormat dateFormat = DateFormats.DEFAULT_FORMAT;
            stringBuilder.append(System.currentTimeMillis() - startTime).append(", ").append(scheduleWidget.i);
            String string = stringBuilder.toString();
            Log.i("ScheduleWidget", string);

            // Cancelling stops further updates; the listener gets q before q is reset.
            valueAnimator.cancel();
            OnScheduleScrollListener onScheduleScrollListener = scheduleWidget.b;
            if (onScheduleScrollListener != null) {
                onScheduleScrollListener.a(scheduleWidget.q);
            }
            scheduleWidget.q = false;
        } else if (flinging) {
            boolean horizontalScroll = scheduleWidget.q;
            // During a fling with q set, only x moves, taken raw without clamping, and j keeps its
            // value.
            if (horizontalScroll) {
                int i = scheduleWidget.k().getCurrX();
                scheduleWidget.i = i;

                i = scheduleWidget.j;
                scheduleWidget.n(scheduleWidget.i, i);
            } else {
                // y is capped at h() and then raised to at least i(); for example, 900 with h()
                // 800 and i() 0 gives 800.
                int currY = scheduleWidget.k().getCurrY();
                int maxY = scheduleWidget.h();
                currY = currY > maxY ? maxY : currY;
                int minY = scheduleWidget.i();

                if (currY < minY) {
                    currY = minY;
                }
                scheduleWidget.j = currY;

                int currX = scheduleWidget.k().getCurrX();
                int maxX = scheduleWidget.g();
                currX = currX > maxX ? maxX : currX;

                // x is capped at g() and floored at 0; with g() 500, 640 becomes 500 and -20
                // becomes 0.
                scheduleWidget.i = currX = currX >= 0 ? currX : 0;
                scheduleWidget.n(currX, scheduleWidget.j);
            }
        } else {
            int currX = scheduleWidget.k().getCurrX();
            int maxX = scheduleWidget.g();
            currX = currX > maxX ? maxX : currX;

            scheduleWidget.i = currX >= 0 ? currX : 0;
            // Only a snapping run moves y; otherwise n receives the old j.
            if (snapping) {
                int currY = scheduleWidget.k().getCurrY();
                int maxY = scheduleWidget.h();
                currY = currY > maxY ? maxY : currY;

                int minY = scheduleWidget.i();
                if (currY < minY) {
                    currY = minY;
                }
                scheduleWidget.j = currY;
            }
            scheduleWidget.n(scheduleWidget.i, scheduleWidget.j);
        }
    }
}
