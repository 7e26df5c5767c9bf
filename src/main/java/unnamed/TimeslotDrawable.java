/*
 * Draws one schedule timeslot cell. drawBackground fills the cell bounds with a highlight colour
 * when the timeslot is clicked and with white otherwise, then lets the base class draw on top. All
 * of this is clipped to the area right of the time column and below the header. updateBounds
 * shrinks the bounds from the base class by half a dp on each side.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.booking.Timeslot;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TimeslotDrawable extends BaseTimeslotItem {
    public TimeslotDrawable(@NotNull Timeslot timeslot, @NotNull Function1<? super Timeslot, Unit> onClickTimeslot, @NotNull me.wxc.widget.schedule.a scheduleInfo) {
        super(timeslot, onClickTimeslot, scheduleInfo);
    }

    @Override
    public void drawBackground(@NotNull Canvas canvas, @NotNull Paint paint) {
        // The save and restore pair bracket the clip so it does not affect later drawing on the
        // same canvas.
        canvas.save();
        canvas.clipRect(ScheduleLayout.timeColumnWidth, ScheduleLayout.headerHeight, canvas.getWidth(), canvas.getHeight());
        if (this.timeslot.isClicked()) {
            Application app = AppHolder.app;
            paint.setColor(ContextCompat.getColor(app, R.color.epoch_color_41));
        } else {
            Application app = AppHolder.app;
            paint.setColor(ContextCompat.getColor(app, R.color.white));
        }
        canvas.drawRect(this.bounds, paint);
        super.drawBackground(canvas, paint);
        canvas.restore();
    }

    @Override
    public void updateBounds(@NotNull Point anchorPoint) {
        super.updateBounds(anchorPoint);
        // The inset applies to all four sides, so each dimension loses twice dpToPx(0.5f); if that
        // returns 1, a 100×60 rect becomes 98×58.
        this.bounds.inset(Dimens.dpToPx(0.5f), Dimens.dpToPx(0.5f));
    }
}
