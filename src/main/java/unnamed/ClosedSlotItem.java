/*
 * Draws a schedule timeslot cell that is marked closed for the week. The constructor loads a
 * binding icon once and sizes it to 12dp square. drawBackground then paints, in order, a fill
 * whose color tracks the slot's clicked state, a 1px outline, the icon and student name when the
 * slot's association is bound, and a closed label, and finally lets the base item draw on top. All
 * drawing is clipped to the area right of the time column and below the header, and the shared
 * Paint is reconfigured for each step.
 */
package unnamed;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.booking.AssociationInfoVO;
import com.elvilia.tutor.commondata.home.booking.Timeslot;

import kotlin.jvm.functions.Function1;

import me.wxc.widget.schedule.ScheduleInfo;
import me.wxc.widget.tools.Font;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ClosedSlotItem extends BaseTimeslotItem {
   @NotNull
   public final Drawable icon;
   /**
    * Horizontal room kept for the icon before the student name, 22dp, converted to pixels once at
    * class load; padding adds 4dp more on the right.
    */
   public static final float iconSize;
   public static final float padding;

   public ClosedSlotItem(@NotNull Timeslot timeslot,
                         @NotNull Function1<? super Timeslot, UnitValue> onClickTimeslot,
                         @NotNull ScheduleInfo scheduleInfo) {
      super(timeslot, onClickTimeslot, scheduleInfo);
      KotlinChecks.checkNotNullParameter(onClickTimeslot, "onClickTimeslot");
      KotlinChecks.checkNotNullParameter(scheduleInfo, "scheduleInfo");
      Application app = AppHolder.app;
      if (app == null) {
         // AppHolder.app must be set before any item is built or drawn, or this throws.
         KotlinChecks.throwUninitializedPropertyAccessException("app");
         throw null;
      }
      Drawable drawable = ContextCompat.getDrawable(app, R.drawable.ic_booking_binding);
      KotlinChecks.checkNotNull(drawable);
      this.icon = drawable;
      this.icon.setBounds(0, 0, DisplayUtils.dpToPxInt(12), DisplayUtils.dpToPxInt(12));
   }

   @Override
   public void drawBackground(@NotNull Canvas canvas, @NotNull Paint paint) {
      boolean isBound = false;
      KotlinChecks.checkNotNullParameter(canvas, "canvas");
      KotlinChecks.checkNotNullParameter(paint, "paint");
      // This save pairs with the final restore, which removes the clip only after the base item
      // has drawn.
      canvas.save();
      canvas.clipRect(ScheduleLayout.TIME_COLUMN_WIDTH, ScheduleLayout.HEADER_HEIGHT, (float)canvas.getWidth(), (float)canvas.getHeight());
      Application app = AppHolder.app;
      if (app == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("app");
         throw null;
      }

      paint.setColor(ContextCompat.getColor(app, this.timeslot.isClicked() ? R.color.epoch_color_ask_leave_selected : R.color.epoch_color_ask_leave));
      canvas.drawRect(this.bounds, paint);
      app = AppHolder.app;
      if (app == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("app");
         throw null;
      }

      paint.setColor(ContextCompat.getColor(app, R.color.epoch_color_44));
      paint.setStrokeWidth(1.0F);
      // The stroke style is switched back to fill before any text is drawn below, so the outline
      // setting does not carry into the text.
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawRect(this.bounds, paint);
      AssociationInfoVO associationInfo = this.timeslot.getAssociationInfo();

      // Bound slots show the binding icon and the student's name.
      if (KotlinChecks.areEqual(associationInfo != null ? associationInfo.isBind() : null, true)) {
         int iconLeft = DisplayUtils.dpToPxInt(8);
         int iconTop = DisplayUtils.dpToPxInt(5);
         // The inner save and restore keep the translation local to the icon, which draws at its
         // own origin, offset 8dp right and 5dp down inside the cell.
         canvas.save();
         canvas.translate((float)iconLeft + this.bounds.left, (float)iconTop + this.bounds.top);
         this.icon.draw(canvas);
         canvas.restore();
         paint.setStrokeWidth(0.0F);
         paint.setStyle(Paint.Style.FILL);
         paint.setTextSize(DisplayUtils.dpToPx(14.0F));
         paint.setTypeface(FontCache.getTypeface(Font.REGULAR));
         Application textApp = AppHolder.app;
         if (textApp == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("app");
            throw null;
         }

         paint.setColor(ContextCompat.getColor(textApp, R.color.global_white));
         AssociationInfoVO nameInfo = this.timeslot.getAssociationInfo();
         String rawName = nameInfo != null ? nameInfo.getStudentName() : null;
         CharSequence displayName;
         if (rawName == null) {
            displayName = "";
         } else {
            displayName = rawName;
         }

         // The name gets the cell width minus the 22dp icon gap and the 4dp padding; a longer name
         // is shortened by ellipsize.
         String studentName = this.ellipsize((String)displayName, paint, this.bounds.width() - iconSize - padding);
         // The baseline sits 2dp, rounded to whole pixels, below the cell top minus ascent, which
         // is negative, so the glyphs start just inside the cell.
         canvas.drawText(studentName, (float)this.bounds.left + iconSize, (float)this.bounds.top + (int)(2.0F * BaseProfileCallback.getContext().getResources().getDisplayMetrics().density + 0.5F) - paint.ascent(), paint);
      }

      String closedText = ResourceUtils.getString(R.string.closed_slot_this_week);
      paint.setStrokeWidth(0.0F);
      paint.setStyle(Paint.Style.FILL);
      associationInfo = this.timeslot.getAssociationInfo();
      if (KotlinChecks.areEqual(associationInfo != null ? associationInfo.isBind() : null, true)) {
         isBound = true;
      }

      // Bound cells shrink the label to 10dp so it fits under the name, and unbound cells use
      // 12dp.
      paint.setTextSize(DisplayUtils.dpToPx(isBound ? 10.0F : 12.0F));
      paint.setTypeface(FontCache.getTypeface(Font.REGULAR));
      Application labelApp = AppHolder.app;
      if (labelApp == null) {
         KotlinChecks.throwUninitializedPropertyAccessException("app");
         throw null;
      }

      paint.setColor(ContextCompat.getColor(labelApp, R.color.global_white));
      int textLeft = (int)(BaseProfileCallback.getContext().getResources().getDisplayMetrics().density * 8.0F + 0.5F);
      // Bound cells put the baseline 18dp plus one line height below the top, under the name.
      // Unbound cells center it vertically: height 100, ascent -12 and descent 3 give (100 - (-9))
      // / 2 = 54.5.
      float alignTop = ((associationInfo = this.timeslot.getAssociationInfo()) != null ? KotlinChecks.areEqual(associationInfo.isBind(), true) : false) ? DisplayUtils.dpToPx(18.0F) + (paint.descent() - paint.ascent()) : (this.bounds.height() - (paint.ascent() + paint.descent())) / 2;
      canvas.drawText(closedText, (float)this.bounds.left + textLeft, (float)this.bounds.top + alignTop, paint);
      super.drawBackground(canvas, paint);
      canvas.restore();
   }

   static {
      iconSize = DisplayUtils.dpToPx(22.0F);
      padding = DisplayUtils.dpToPx(4.0F);
   }
}
