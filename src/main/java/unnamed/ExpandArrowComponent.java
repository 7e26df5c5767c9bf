/*
 * Draws a rounded, outlined button in the schedule's time column that holds an up or down arrow
 * icon, picked by scheduleInfo.k. The constructor sizes a base rectangle to the time-column width
 * and header height, builds anti-aliased fill and stroke paints, and loads both icons with 16dp
 * bounds at the origin. updateDrawingRect moves the rectangle and its inset arrow box using the
 * anchor's y. draw then paints the box and centres the chosen icon in it, so the box follows the
 * anchor only after updateDrawingRect has run.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.wxc.widget.base.IScheduleModel;
import me.wxc.widget.schedule.components.ExpandModel;

import org.jetbrains.annotations.NotNull;

public final class ExpandArrowComponent implements ScheduleItem {

    /**
     * Box painted as the button: rect inset by 12dp on the left, 4dp at the top and right, and
     * 16dp at the bottom.
     */
    @NotNull
    public final RectF arrowBounds;

    @NotNull
    public final Drawable arrowDownDrawable;

    @NotNull
    public final Drawable arrowUpDrawable;

    /**
     * Fixed template. updateDrawingRect adds its offsets to this rectangle's top and bottom, not
     * to rect's current values, so repeated calls do not pile up.
     */
    @NotNull
    public final RectF baseRect;

    /**
     * Current position, rewritten by each updateDrawingRect and returned by getDrawingRect.
     */
    @NotNull
    public final RectF rect;

    @NotNull
    public final Paint fillPaint;

    @NotNull
    public final Paint strokePaint;

    @NotNull
    public final me.wxc.widget.schedule.a scheduleInfo;

    @NotNull
    public final ExpandModel expandModel;

    public ExpandArrowComponent(@NotNull me.wxc.widget.schedule.a scheduleInfo) {
        Intrinsics.checkNotNullParameter(scheduleInfo, "scheduleInfo");
        this.scheduleInfo = scheduleInfo;
        this.expandModel = ExpandModel.INSTANCE;
        RectF base = new RectF();
        base.left = 0.0f;
        base.top = 0.0f;
        base.right = ScheduleLayout.TIME_COLUMN_WIDTH;
        float headerHeight = ScheduleLayout.HEADER_HEIGHT;
        base.bottom = headerHeight;
        this.baseRect = base;
        RectF bounds = new RectF();
        bounds.left = 0.0f;
        bounds.top = 0.0f;
        bounds.right = ScheduleLayout.TIME_COLUMN_WIDTH;
        bounds.bottom = headerHeight;
        this.rect = bounds;
        // Computed but never used.
        RectF insetRect = new RectF();
        insetRect.left = this.baseRect.left;
        insetRect.top = this.baseRect.top;
        insetRect.right = this.baseRect.right;
        insetRect.bottom = this.baseRect.bottom - Dimens.dpToPxInt(10);
        // The Application supplies the colours and icons. If AppHolder.app has not been set,
        // construction throws here instead of building half-initialised paints.
        Application application = AppHolder.app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners and the outline.
        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        Application fillApp = AppHolder.app;
        if (fillApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        fill.setColor(ContextCompat.getColor(fillApp, Colors.white));
        this.fillPaint = fill;
        Paint stroke = new Paint(1);
        stroke.setStyle(Paint.Style.STROKE);
        Application strokeApp = AppHolder.app;
        if (strokeApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        stroke.setColor(ContextCompat.getColor(strokeApp, Colors.black7));
        stroke.setStrokeWidth(Dimens.dpToPx(1.0f));
        this.strokePaint = stroke;
        RectF outer = this.rect;
        this.arrowBounds = new RectF(outer.left + Dimens.dpToPx(12.0f), outer.top + Dimens.dpToPx(4.0f), outer.right - Dimens.dpToPx(4.0f), outer.bottom - Dimens.dpToPxInt(16));
        Drawable drawable = ContextCompat.getDrawable(application, DrawableRes2.ic_arrow_up);
        // Throws if the icon resource cannot be loaded, so arrowUpDrawable is never null.
        Intrinsics.checkNotNull(drawable);
        this.arrowUpDrawable = drawable;
        // Bounds sit at the origin so draw can place the icon with a canvas translation instead of
        // moving the drawable itself.
        this.arrowUpDrawable.setBounds(0, 0, Dimens.dpToPxInt(16), Dimens.dpToPxInt(16));
        Drawable downDrawable = ContextCompat.getDrawable(application, DrawableRes2.ic_arrow_down);
        Intrinsics.checkNotNull(downDrawable);
        this.arrowDownDrawable = downDrawable;
        this.arrowDownDrawable.setBounds(0, 0, Dimens.dpToPxInt(16), Dimens.dpToPxInt(16));
    }

    @Override
    @NotNull
    public RectF getDrawingRect() {
        // Returns the live instance, so callers see later updateDrawingRect changes without
        // calling again.
        return this.rect;
    }

    @Override
    public IScheduleModel getModel() {
        // Each instance uses the shared ExpandModel singleton as its model.
        return this.expandModel;
    }

    @Override
    public void onCoincided(@NotNull List coincided) {
        // Only checks the argument; overlap with other items changes nothing here.
        Intrinsics.checkNotNullParameter(coincided, "coincided");
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // save/restore limits the translation below to this call, so items drawn later on the same
        // canvas are not shifted.
        canvas.save();
        canvas.drawRoundRect(this.arrowBounds, Dimens.dpToPx(10.0f), Dimens.dpToPx(10.0f), this.fillPaint);
        // Fill comes first and stroke second, so the 1dp outline lies on top of the white body.
        canvas.drawRoundRect(this.arrowBounds, Dimens.dpToPx(10.0f), Dimens.dpToPx(10.0f), this.strokePaint);
        RectF bounds = this.arrowBounds;
        float half = 2;
        // Centres the icon horizontally. For example, left 12, right 60 and width 16 give (72 −
        // 16) / 2 = 28, so the icon spans 28 to 44 around the centre 36. The up icon's size serves
        // both icons because both get 16dp bounds.
        float x = ((bounds.left + bounds.right) - this.arrowUpDrawable.getBounds().width()) / half;
        RectF verticalBounds = this.arrowBounds;
        canvas.translate(x, ((verticalBounds.top + verticalBounds.bottom) - this.arrowUpDrawable.getBounds().height()) / half);
        // A true k shows the down arrow and a false k shows the up arrow, matching the vertical
        // offset chosen in updateDrawingRect.
        if (this.scheduleInfo.k) {
            this.arrowDownDrawable.draw(canvas);
        } else {
            this.arrowUpDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void updateDrawingRect(@NotNull Point anchorPoint) {
        Intrinsics.checkNotNullParameter(anchorPoint, "anchorPoint");
        // With k true the button stays at the anchor. With k false it is pushed down by MAX_DAYS ×
        // HOUR_HEIGHT.
        float offsetY = this.scheduleInfo.k ? 0.0f : ScheduleLayout.MAX_DAYS * ScheduleLayout.HOUR_HEIGHT;
        RectF target = this.rect;
        RectF base = this.baseRect;
        target.top = base.top + anchorPoint.y + offsetY;
        target.bottom = base.bottom + anchorPoint.y + offsetY;
        RectF arrow = this.arrowBounds;
        arrow.top = arrow.top + anchorPoint.y + offsetY;
        arrow.bottom = arrow.bottom + anchorPoint.y + offsetY;
        float left = target.left;
        // The arrow box is rebuilt from the moved rect with the constructor's insets, so its final
        // position depends only on rect.
        arrow.left = left + Dimens.dpToPx(12.0f);
        arrow.right = this.rect.right - Dimens.dpToPx(4.0f);
        arrow.top = this.rect.top + Dimens.dpToPx(4.0f);
        arrow.bottom = this.rect.bottom - Dimens.dpToPxInt(16);
    }

    @Override
    public void onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    @NotNull
    public me.wxc.widget.schedule.a getScheduleInfo() {
        return this.scheduleInfo;
    }
}
