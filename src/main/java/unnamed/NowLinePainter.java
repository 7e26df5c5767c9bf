/*
 * Draws a current-time marker in the schedule: a line from the time column to the right edge, a
 * dot where it starts, and the current time as text. updatePosition sets the vertical position
 * from how much of today has passed, shifted by the anchor's y, and draw reads that position from
 * visibleBounds. Touch and overlap callbacks do nothing beyond null checks.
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

import me.wxc.widget.base.IScheduleModel;
import me.wxc.widget.schedule.components.NowLineModel;
import me.wxc.widget.tools.Font;

import org.jetbrains.annotations.NotNull;

public final class NowLinePainter implements ScheduleItem {
    @NotNull
    public final me.wxc.widget.schedule.a scheduleInfo;
    @NotNull
    public final NowLineModel nowLineModel;
    @NotNull
    public final RectF bounds;
    @NotNull
    public final RectF visibleBounds;

    public NowLinePainter(@NotNull me.wxc.widget.schedule.a scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "scheduleInfo");
        this.scheduleInfo = scheduleInfo;
        this.nowLineModel = NowLineModel.INSTANCE;
        RectF rect = new RectF();
        rect.left = 0.0f;
        rect.top = 0.0f;
        rect.right = Dimens.screenWidth();
        rect.bottom = Dimens.screenHeight();
        // bounds and visibleBounds are the same RectF, so the top set in updatePosition also
        // changes bounds. They start at the screen size.
        this.bounds = rect;
        this.visibleBounds = rect;
    }

    @Override  // unnamed.ScheduleItem
    @NotNull
    public RectF getVisibleBounds() {
        return this.visibleBounds;
    }

    @Override  // unnamed.ScheduleItem
    public IScheduleModel getModel() {
        return this.nowLineModel;
    }

    @Override  // unnamed.ScheduleItem
    public void onCoincided(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "coincided");
    }

    @Override  // unnamed.ScheduleItem
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.save();
        // The clip keeps the line and text out of the header band above the content.
        canvas.clipRect(0f, ScheduleLayout.HEADER_HEIGHT, canvas.getWidth(), canvas.getHeight());
        Application app = AppHolder.app;
        // AppHolder.app must be set before drawing; if it is not, this throws.
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        paint.setColor(ContextCompat.getColor(app, colors.blue1));
        paint.setStrokeWidth(Dimens.dp(1.0f));
        paint.setTypeface(FontCache.typeface(Font.MEDIUM));
        float f = ScheduleLayout.TIME_COLUMN_WIDTH;
        // The line runs at visibleBounds.top, starting from the time column's width.
        canvas.drawLine(f, visibleBounds.top, ((float)canvas.getWidth()), visibleBounds.top, paint);
        canvas.drawCircle(f, visibleBounds.top, Dimens.dp(3.0f), paint);
        Application textApp = AppHolder.app;
        if (textApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // The color is set again before the text, and the text size becomes 10dp.
        paint.setColor(ContextCompat.getColor(textApp, colors.blue1));
        paint.setTextSize(Dimens.dp(10.0f));
        // The label sits 16dp from the left, with its baseline 4dp below the line.
        canvas.drawText(DateTimeUtils.formatTime(System.currentTimeMillis()), Dimens.dp(16.0f), visibleBounds.top + Dimens.dp(4.0f), paint);
        // Pairs with save() so the clip does not carry over to later drawing.
        canvas.restore();
    }

    @Override  // unnamed.ScheduleItem
    public void updatePosition(@NotNull Point anchorPoint) {
        Intrinsics.checkNotNullParameter(anchorPoint, "anchorPoint");
        RectF rectF = this.visibleBounds;
        float f = ScheduleLayout.HEADER_HEIGHT;
        // With a DAY_HEIGHT of 1440 and six hours past midnight (21600000 ms), the offset is 1440
        // × 21600000 / 86400000 = 360. That value is added to HEADER_HEIGHT and anchorPoint.y.
        Calendar calendar = DateTimeUtils.startOfDay(System.currentTimeMillis());
        // offset by the fraction of the day that has passed
        rectF.top = f + (ScheduleLayout.DAY_HEIGHT * (System.currentTimeMillis() - calendar.getTime().getTime()) / 86400000L) + anchorPoint.y;
    }

    @Override  // unnamed.ScheduleItem
    public void onTouchEvent(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override  // unnamed.ScheduleItem
    @NotNull
    public me.wxc.widget.schedule.a getScheduleInfo() {
        return this.scheduleInfo;
    }
}
