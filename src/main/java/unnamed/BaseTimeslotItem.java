/*
 * Base for schedule items that draw one Timeslot. It holds a fixed base rectangle and a drawn
 * rectangle that updateBounds moves to follow an anchor point. A click toggles the slot's clicked
 * flag and passes the slot to the onClick callback, but only for future slots or in week mode.
 * ellipsize shortens a label to fit a width, using textBounds as a reused scratch rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.elvilia.tutor.commondata.home.booking.Timeslot;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.functions.Function1;

import me.wxc.widget.base.IScheduleModel;
import me.wxc.widget.schedule.CalendarMode;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class BaseTimeslotItem implements ScheduleItem {
    @NotNull
    public final Timeslot timeslot;
    @NotNull
    public final Function1<Timeslot, c62> onClick;
    @NotNull
    public final me.wxc.widget.schedule.a scheduleInfo;
    /**
     * Rectangle used for drawing and hit tests; updateBounds rewrites it from baseBounds on every
     * call.
     */
    @NotNull
    public final RectF bounds;
    /**
     * Unshifted rectangle from ScheduleLayout. Because offsets are always added to it, repeated
     * updateBounds calls never accumulate.
     */
    @NotNull
    public final RectF baseBounds;
    @NotNull
    public final Rect textBounds;
    /**
     * Records the last anchor offset applied to bounds.
     */
    @NotNull
    public final Point anchorOffset;

    public BaseTimeslotItem(@NotNull Timeslot timeslot,
                            @NotNull Function1<? super Timeslot, c62> onClick,
                            @NotNull me.wxc.widget.schedule.a scheduleInfo) {
        this.timeslot = timeslot;
        this.onClick = (Function1<Timeslot, c62>) onClick;
        this.scheduleInfo = scheduleInfo;

        // timeslot and scheduleInfo are assigned before this object is passed to getEventRect.
        // Each rectangle comes from its own call.
        baseBounds = ScheduleLayout.getEventRect(this);
        bounds = ScheduleLayout.getEventRect(this);
        textBounds = new Rect();
        anchorOffset = new Point();
    }

    @Override
    @NotNull
    public RectF getBounds() {
        return this.bounds;
    }

    @Override
    public IScheduleModel getTimeslot() {
        return this.timeslot;
    }

    @Override
    public void onCoincided(@NotNull List coincided) {
    }

    @Override
    public void drawBackground(@NotNull Canvas canvas, @NotNull Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void updateBounds(@NotNull Point anchorPoint) {
        // The drawn bounds are the base bounds shifted by the anchor point.
        int x = anchorPoint.x;
        // Example: base left 10 and anchor x 5 give left 15; a second call with x 5 still gives
        // 15.
        this.bounds.left = this.baseBounds.left + x;
        this.bounds.right = this.baseBounds.right + x;
        int y = anchorPoint.y;
        this.bounds.top = this.baseBounds.top + y;
        this.bounds.bottom = this.baseBounds.bottom + y;

        this.anchorOffset.x = x;
        this.anchorOffset.y = y;
    }

    @Override
    public void onEventClick(@NotNull MotionEvent e) {
        long startTime = this.timeslot.getStartTime();
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        // Past slots react to clicks only in week mode; a future slot reacts in any mode.
        if(startTime > System.currentTimeMillis()
                || this.scheduleInfo.m == CalendarMode.WEEK) {
            this.timeslot.setClicked(!this.timeslot.isClicked());
            this.onClick.invoke(this.timeslot);
        }

    }

    @Override
    @NotNull
    public me.wxc.widget.schedule.a getScheduleInfo() {
        return this.scheduleInfo;
    }

    @NotNull
    public final String ellipsize(@NotNull String text, @NotNull Paint paint, float maxWidth) {
        // Measures the full text into the shared textBounds before deciding whether to cut it.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        if(textBounds.width() > maxWidth) {
            int textWidth = paint.breakText(text, true, maxWidth, (float[])null);
            // Makes room for the three dots. If 20 characters fit, 17 are kept plus "...". When 3
            // or fewer fit, all of them are kept and the dots overrun the width.
            if(textWidth > 3) {
                textWidth -= 3;
            }

            String truncated = text.substring(0, textWidth);
            return truncated + "...";
        } else {
            return text;
        }
    }
}
