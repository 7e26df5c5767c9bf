/*
 * Turns gestures on a schedule widget into scrolling, expanding and item actions. onDown resets
 * the axis decision and stops any running scroller animation. onScroll picks the scroll axis on
 * the first move of a gesture and clamps the offsets before applying them. onLongPress hands the
 * topmost touched task item to the render. onSingleTapUp tests fixed items, then the header band,
 * then regular items, then empty grid space, in that order. Lists are searched from the end, so
 * later entries count as lying on top.
 */
package unnamed;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import me.wxc.widget.base.DailyTaskModel;
import me.wxc.widget.schedule.ScheduleWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Gesture listener for {@link ScheduleWidget}.
 */
public final class ScheduleGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * True from onDown until the first onScroll of the gesture; while it is set, the next scroll
     * decides the axis.
     */
    public boolean scrollAxisPending;
    @NotNull
    public final ScheduleWidget widget;

    public ScheduleGestureListener(@NotNull ScheduleWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        this.scrollAxisPending = true;
        // A touch stops an ongoing animated scroll where it is.
        if (!this.widget.getScroller().isFinished()) {
            this.widget.getScroller().abortAnimation();
        }

        // Returning true from onDown is needed for the detector to deliver the rest of this
        // gesture.
        return true;
    }

    @Override
    public void onLongPress(@NotNull MotionEvent e) {
        Iterable items = this.widget.render.getAdapter().getItems();
        List taskItems = new ArrayList<>();
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ScheduleItem item = (ScheduleItem) iterator.next();
            // Only ScheduleTaskItem entries can be long-pressed; other item types are skipped.
            ScheduleTaskItem taskItem = item instanceof ScheduleTaskItem ? (ScheduleTaskItem) item : null;
            if (taskItem != null) {
                taskItems.add(taskItem);
            }
        }

        // topmost task item under the touch point
        ListIterator reverseIterator = taskItems.listIterator(taskItems.size());
        ScheduleTaskItem touched = null;
        while (reverseIterator.hasPrevious()) {
            ScheduleTaskItem candidate = (ScheduleTaskItem) reverseIterator.previous();
            if (TouchExtensions.isInside(e, candidate.rect, 0, 2)) {
                touched = candidate;
                break;
            }
        }

        if (touched != null) {
            DailyTaskModel model = touched.model;
            // A touched task without a model does nothing; otherwise the render handles the touch
            // and its view is redrawn.
            if (model != null) {
                ScheduleWidget target = this.widget;
                target.render.handleTouch(e, model);
                ((View) target.render).invalidate();
            }
        }
    }

    @Override
    public boolean onScroll(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
        if (this.scrollAxisPending) {
            // Example: distances 12 and -3 choose horizontal since 12 > 3; equal magnitudes choose
            // vertical.
            this.widget.horizontalScrolling = (Math.abs(distanceX) > Math.abs(distanceY));
        }

        ScheduleWidget target = this.widget;
        if (target.horizontalScrolling) {
            // Offsets grow with distanceX because the detector reports distance as previous
            // position minus current position.
            target.scrollOffsetX += (int) distanceX;
            // These edge checks only log; the clamping happens below.
            if (target.scrollOffsetX > target.getMaxScrollOffsetX()) {
                Log.i("ScheduleWidget", "onScroll: 滑到最右边了");
            } else if (this.widget.scrollOffsetX < 0) {
                Log.i("ScheduleWidget", "onScroll: 滑到最左边了");
            }

            int x = target.scrollOffsetX;
            int maxX = target.getMaxScrollOffsetX();
            if (x > maxX) {
                x = maxX;
            }
            // Clamps into [0, max]: with max 800, an offset of 830 becomes 800 and -20 becomes 0.
            target.scrollOffsetX = x < 0 ? 0 : x;
            target.applyScroll(target.scrollOffsetX, target.scrollOffsetY);
        } else if (!target.verticalScrollLocked) {
            int y = target.scrollOffsetY + (int) distanceY;
            target.scrollOffsetY = y;
            int maxY = target.getMaxScrollOffsetY();
            if (y > maxY) {
                y = maxY;
            }
            int minY = this.widget.getMinScrollOffsetY();
            // Clamps into [min, max] with the upper bound applied first, so if min exceeds max the
            // result is min.
            target.scrollOffsetY = y < minY ? minY : y;
            target.applyScroll(target.scrollOffsetX, target.scrollOffsetY);
        }

        // Cleared after every scroll so the rest of the gesture keeps the axis chosen on its first
        // move.
        this.scrollAxisPending = false;
        return true;
    }

    @Override
    public boolean onSingleTapUp(@NotNull MotionEvent event) {
        Log.i("ScheduleWidget", "onSingleTapUp: " + event.getAction());
        List fixedItems = this.widget.render.getAdapter().getFixedItems();
        ListIterator iterator = fixedItems.listIterator(fixedItems.size());
        ScheduleItem fixedItem = null;
        while (iterator.hasPrevious()) {
            ScheduleItem candidate = (ScheduleItem) iterator.previous();
            if (TouchExtensions.isInside(event, candidate.getRect(), 0, 2)) {
                fixedItem = candidate;
                break;
            }
        }

        if (fixedItem != null) {
            ScheduleWidget target = this.widget;
            // Tapping a fixed item flips expanded and passes the new value to onExpandedChange.
            target.render.getScheduleInfo().expanded = !target.render.getScheduleInfo().expanded;
            target.render.getScheduleInfo().onExpandedChange.invoke(target.render.getScheduleInfo().expanded);
            int x = target.scrollOffsetX;
            int y = 0;
            // Expanding scrolls to y 0; collapsing scrolls to the offset for the current time; x
            // stays and the animation takes 250.
            if (!target.render.getScheduleInfo().expanded) {
                SimpleDateFormat dateFormat = TimeFormats.dateFormat;
                y = target.getScrollOffsetYForTime(System.currentTimeMillis());
            }
            target.animateScrollTo(x, y, 250);
            return true;
        }

        // Taps in the header band that miss every fixed item are consumed with no action.
        if (event.getY() < ScheduleLayout.HEADER_HEIGHT) {
            return true;
        }

        List items = this.widget.render.getAdapter().getItems();
        ListIterator itemIterator = items.listIterator(items.size());
        ScheduleItem clicked = null;
        while (itemIterator.hasPrevious()) {
            ScheduleItem candidate = (ScheduleItem) itemIterator.previous();
            if (TouchExtensions.isInside(event, candidate.getRect(), 0, 2)) {
                clicked = candidate;
                break;
            }
        }

        if (clicked != null) {
            clicked.onClick(event);
            return true;
        }

        // A tap on empty grid space, right of the time column and below the header, goes to
        // handleTouch with no model; when editing is not locked and it returns true, the current
        // scroll is reapplied.
        if (event.getX() > ScheduleLayout.TIME_COLUMN_WIDTH && event.getY() > ScheduleLayout.HEADER_HEIGHT) {
            ScheduleWidget target = this.widget;
            if (!target.editingLocked && target.render.handleTouch(event, null)) {
                ScheduleWidget scrolled = this.widget;
                scrolled.applyScroll(scrolled.scrollOffsetX, scrolled.scrollOffsetY);
            }
        }

        // Every tap is reported as handled, whether or not anything was hit.
        return true;
    }
}
