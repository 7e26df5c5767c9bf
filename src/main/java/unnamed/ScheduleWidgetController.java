/*
 * Contract for an object driving a schedule widget: it is given the widget, supplies its render
 * adapter and schedule info, and receives refresh, task-touch and viewport-size events.
 */
package unnamed;

import android.view.MotionEvent;

import me.wxc.widget.base.DailyTaskModel;
import me.wxc.widget.base.IScheduleRenderAdapter;
import me.wxc.widget.base.IScheduleWidget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScheduleWidgetController {
    void setWidget(@NotNull IScheduleWidget widget);

    void onRefresh();

    @NotNull
    IScheduleRenderAdapter getAdapter();

    @NotNull
    me.wxc.widget.schedule.a getScheduleInfo();

    boolean onTaskTouched(@NotNull MotionEvent event, @Nullable DailyTaskModel task);

    void onViewportChanged(int width, int height);
}
