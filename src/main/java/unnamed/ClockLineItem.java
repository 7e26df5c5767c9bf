/*
 * Represents one hour mark in the schedule view as a drawable item: a thin horizontal line, with
 * an optional time label, at a height derived from the model's clock hour. The constructor places
 * the item relative to the header using the day-to-pixel scale in ScheduleLayout. updateAnchor
 * shifts the current bounds by a scroll offset. draw then renders the item at the shifted top,
 * refreshing the cached view size from the canvas on every call.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import me.wxc.widget.base.IScheduleModel;
import me.wxc.widget.schedule.CalendarMode;
import me.wxc.widget.schedule.ScheduleInfo;
import me.wxc.widget.schedule.components.ClockLineModel;
import me.wxc.widget.tools.Font;

import org.jetbrains.annotations.NotNull;

public final class ClockLineItem implements ScheduleItem {
    @NotNull
    public final ClockLineModel clockLineModel;

    @NotNull
    public final ScheduleInfo scheduleInfo;
    /**
     * Unshifted position of the line. updateAnchor always measures from this, so repeated anchor
     * updates replace the offset rather than add to it.
     */
    @NotNull
    public final RectF defaultBounds;
    @NotNull
    public final RectF bounds;
    @NotNull
    public final Point anchor;
    public int viewWidth;
    public int viewHeight;
    /**
     * Scratch calendar reused by draw to build today's timestamp at this item's hour.
     */
    public final Calendar calendar;

    public ClockLineItem(@NotNull ClockLineModel clockLineModel, @NotNull ScheduleInfo scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "scheduleInfo");
        this.clockLineModel = clockLineModel;
        this.scheduleInfo = scheduleInfo;
        RectF rectF = new RectF();
        rectF.left = 0.0f;
        rectF.right = (float) this.viewWidth;
        // Converts the hour to milliseconds and scales it by the fraction of a 24-hour day. For
        // example, clock 6 gives 21600000 / 86400000 = 0.25, so the top sits a quarter of
        // DAY_HEIGHT below the header.
        rectF.top = ScheduleLayout.HEADER_HEIGHT + ((((float) clockLineModel.getClock()) * 3600000.0f) * ScheduleLayout.DAY_HEIGHT) / 86400000.0f;
        rectF.bottom = rectF.top + ScheduleLayout.HOUR_HEIGHT;
        this.defaultBounds = rectF;
        RectF rectF2 = new RectF();
        rectF2.left = 0.0f;
        rectF2.right = (float) this.viewWidth;
        rectF2.top = ScheduleLayout.HEADER_HEIGHT + ((((float) clockLineModel.getClock()) * 3600000.0f) * ScheduleLayout.DAY_HEIGHT) / 86400000.0f;
        rectF2.bottom = rectF2.top + ScheduleLayout.HOUR_HEIGHT;
        this.bounds = rectF2;
        this.anchor = new Point();
        this.viewWidth = DisplayUtils.getScreenWidth();
        this.viewHeight = DisplayUtils.getScreenHeight();
        this.calendar = Calendar.getInstance();
    }

    @Override
    @NotNull
    public ScheduleInfo getScheduleInfo() {
        return this.scheduleInfo;
    }

    @Override
    @NotNull
    public RectF getBounds() {
        return this.bounds;
    }

    @Override
    public IScheduleModel getClockLineModel() {
        return this.clockLineModel;
    }

    @Override
    public void updateAnchor(@NotNull Point anchorPoint) {
        Intrinsics.checkNotNullParameter(anchorPoint, "anchorPoint");
        this.anchor.x = anchorPoint.x;
        this.anchor.y = anchorPoint.y;
        // Only the vertical offset moves the bounds; anchor.x is stored but leaves them unchanged.
        // For example, a default top of 500 with anchor.y of -200 gives a top of 300.
        this.bounds.top = this.defaultBounds.top + ((float) anchorPoint.y);
        this.bounds.bottom = this.defaultBounds.bottom + ((float) anchorPoint.y);
    }

    /**
     * Clock lines ignore touches and overlaps; both callbacks only check their arguments.
     */
    @Override
    public void onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onCoincided(@NotNull List<ScheduleItem> coincided) {
        Intrinsics.checkNotNullParameter(coincided, "coincided");
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The view size is taken from the canvas at each draw, replacing the screen-size values
        // set at construction.
        this.viewWidth = canvas.getWidth();
        this.viewHeight = canvas.getHeight();
        canvas.save();
        canvas.clipRect(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight);
        Application app = AppHolder.app;
        if (app == null) {
            // The Intrinsics call always throws; the following throw only marks the branch as
            // ending for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(app, Colors.black10));
        paint.setTextSize(DisplayUtils.dpToPx(10.0f));
        paint.setTypeface(FontCache.getTypeface(Font.MEDIUM));
        float dpToPx = DisplayUtils.dpToPx(16.0f);
        // The line's y is both the stroke position and the base for the label, so the label
        // follows scrolling too.
        float f = this.bounds.top;
        boolean showLabel = true;
        if (this.scheduleInfo.calendarMode != CalendarMode.WEEK) {
            // Hide the label when the current time is within 15 minutes of this clock line
            int clock = this.clockLineModel.getClock();
            this.calendar.setTimeInMillis(System.currentTimeMillis());
            this.calendar.setTimeZone(TimeZone.getDefault());
            // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, giving today at clock:00:00
            // in the default time zone.
            this.calendar.set(11, clock);
            this.calendar.set(12, 0);
            this.calendar.set(13, 0);
            // Integer division truncates, so a gap of 15 minutes 59 seconds counts as 15 and still
            // hides the label. In WEEK mode neither rule applies and the label stays visible.
            if (Math.abs(System.currentTimeMillis() - this.calendar.getTimeInMillis()) / 60000L <= 15L
                    || !this.scheduleInfo.showAllClocks && this.clockLineModel.getClock() < ScheduleLayout.LABEL_MIN_CLOCK) {
                showLabel = false;
            }
        }
        if (showLabel) {
            // Hour 24 never gets a label, though its line is still drawn below.
            if (this.clockLineModel.getClock() != 24) {
                this.calendar.setTimeInMillis(System.currentTimeMillis());
                this.calendar.setTimeZone(TimeZone.getDefault());
                this.calendar.set(11, this.clockLineModel.getClock());
                this.calendar.set(12, 0);
                this.calendar.set(13, 0);
                canvas.drawText(DateFormats.format(this.calendar.getTimeInMillis()), dpToPx, DisplayUtils.dpToPx(4.0f) + f, paint);
            }
        }
        Application app2 = AppHolder.app;
        if (app2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(app2, Colors.black4));
        paint.setStrokeWidth(1.0f);
        float f2 = (float) this.viewWidth;
        // The line starts just past the time column and runs to the full view width, leaving the
        // label area clear.
        canvas.drawLine(this.bounds.left + ScheduleLayout.TIME_COLUMN_WIDTH + DisplayUtils.dpToPx(1.5f), f, f2, f, paint);
        paint.setPathEffect(null);
        // Restores the canvas saved before clipping, so the clip does not leak into items drawn
        // afterwards.
        canvas.restore();
    }
}
