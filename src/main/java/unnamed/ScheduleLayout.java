/*
 * Geometry for a schedule grid: a fixed time column on the left, three day columns per screen
 * width, and one row per hour below a header. getEventRect maps an item to its cell. getTimeAt
 * maps a touch point back to a time rounded down to the hour.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

import java.util.Calendar;

import me.wxc.widget.base.IScheduleModel;

import org.jetbrains.annotations.NotNull;

public final class ScheduleLayout {

    public static final float TIME_COLUMN_WIDTH = Dimens.dpToPx(68);

    public static final float HOUR_HEIGHT = Dimens.dpToPx(36);

    /**
     * The full 24-hour height of one day column.
     */
    public static final float DAY_HEIGHT = HOUR_HEIGHT * 24;

    //内容区距离顶部的距离
    public static final float HEADER_HEIGHT = Dimens.dpToPx(40);

    public static final int LEFT_PADDING = Dimens.dpToPxInt(0);

    public static final int TOP_PADDING = Dimens.dpToPxInt(20);

    public static final float CONTENT_OFFSET = HEADER_HEIGHT + LEFT_PADDING;

    public static final float getDayWidth() {
        // The screen width minus the time column is split into DAYS_PER_PAGE columns, and 2 is
        // subtracted before rounding. For example, a 1080 px screen with a 204 px time column
        // gives (1080 − 204) / 3 − 2 = 290 px.
        return MiscUtils.roundToInt((Dimens.getScreenWidth() - ScheduleLayout.TIME_COLUMN_WIDTH) / DAYS_PER_PAGE - 2);
    }

    public static final int DAYS_PER_PAGE = 3;

    public static final int MAX_DAYS = 6;

    @NotNull
    public static final RectF getEventRect(@NotNull ScheduleItem<?> scheduleItem) {
        IScheduleModel basicItem = scheduleItem.getModel();
        long startTime = scheduleItem.getScheduleInfo().startTime;
        // 按开始日期相对起始日的天数计算所在列
        long sequenceDay = DateFormats.daysBetween(startTime, basicItem.getBeginTime());
        // The column is the day count from the schedule start time to the model's begin time, with
        // no further offset.
        float dayLeft = TIME_COLUMN_WIDTH + ScheduleLayout.getDayWidth() * (sequenceDay - 0);
        float dayRight = dayLeft + ScheduleLayout.getDayWidth();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(basicItem.getBeginTime());
        // Only the hour of the begin time is used, so 09:45 lands in the 09:00 row. The bottom is
        // always one hour lower, whatever the event's length.
        float dayTop = HEADER_HEIGHT + ScheduleLayout.HOUR_HEIGHT * calendar.get(Calendar.HOUR_OF_DAY);
        float dayBottom = dayTop + ScheduleLayout.HOUR_HEIGHT;
        return new RectF(dayLeft, dayTop, dayRight, dayBottom);
    }

    /**
     * For example, with a 120 px header, 108 px rows and offsetY 0, y = 390 gives 270 × 3600000 /
     * 108 = 9000000 ms, which is 2.5 h. The result is then added to the calendar for startMillis
     * moved on by the column's days.
     */
    public static final long getTimeAt(@NotNull Point p, int offsetX, int offsetY, long startMillis) {
        // 计算列
        int column = (int) Math.floor((p.x - TIME_COLUMN_WIDTH + offsetX) / ScheduleLayout.getDayWidth());
        // 计算毫秒
        long time = MiscUtils.roundToLong((p.y - ScheduleLayout.HEADER_HEIGHT + offsetY) * 3600000L / HOUR_HEIGHT);
        // 计算时间
        Calendar calendar = DateFormats.calendarOf(startMillis);
        // The column is floored, so any point within a column lands on that column's day.
        calendar.add(Calendar.DAY_OF_YEAR, column);
        long timeMillis = calendar.getTimeInMillis() + time;
        // 取整到小时
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeMillis);
        // Clearing minutes, seconds and milliseconds in the default time zone rounds the result
        // down to the start of its hour.
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return calendar2.getTimeInMillis();
    }
}
