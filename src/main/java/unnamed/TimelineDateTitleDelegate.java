/*
 * Binds date header rows in a timeline list. The row's dot icon and title color depend on whether
 * the item's date is today, in the past or in the future. Today gets a string resource as its
 * title; other dates get a relative weekday label or a formatted English date. Top margins are set
 * according to whether the row is the first one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.TimelineClassDateTitle;
import com.elvilia.tutor.commonui.view.FontTextView;
import com.elvilia.tutor.databinding.ItemTimelineDateTitleBinding;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TimelineDateTitleDelegate extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class DateTitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemTimelineDateTitleBinding binding;

        public DateTitleViewHolder(@NotNull ItemTimelineDateTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        ItemTimelineDateTitleBinding inflate = ItemTimelineDateTitleBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new DateTitleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object o) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item must be a TimelineClassDateTitle, or the cast throws ClassCastException.
        TimelineClassDateTitle item = (TimelineClassDateTitle) o;
        Intrinsics.checkNotNullParameter(item, "item");
        DateTitleViewHolder dateTitleViewHolder = (DateTitleViewHolder) holder;
        // LocalDate.now() uses the system default zone, the same zone used for the conversion to
        // millis below.
        LocalDate now = LocalDate.now();
        ItemTimelineDateTitleBinding itemTimelineDateTitleBinding = dateTitleViewHolder.binding;
        if (Intrinsics.areEqual(item.getDate(), now)) {
            itemTimelineDateTitleBinding.dateIcon.setImageResource(R.drawable.timeline_today_dot);
            itemTimelineDateTitleBinding.dateTitle.setTextColor(getContext().getColor(R.color.epoch_theme_color));
            itemTimelineDateTitleBinding.dateTitle.setText(R.string.timeline_title_today);
        } else {
            if (item.getDate().isBefore(now)) {
                itemTimelineDateTitleBinding.dateIcon.setImageResource(R.drawable.timeline_past_dot);
                itemTimelineDateTitleBinding.dateTitle.setTextColor(getContext().getColor(R.color.epoch_color_01));
            } else {
                itemTimelineDateTitleBinding.dateIcon.setImageResource(R.drawable.timeline_future_dot);
                itemTimelineDateTitleBinding.dateTitle.setTextColor(getContext().getColor(R.color.epoch_color_01_40a));
            }

            // Start of day in the system zone, so the Calendar fields read below fall on the
            // item's own date.
            long millis = item.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // Picks a relative label (today, this/last/next weekday) or a formatted date.
            Calendar date = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            date.setTimeInMillis(millis);
            String displayDate;
            //same day
            if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                displayDate = "Today";
            } else {
                // WEEK_OF_YEAR follows the default locale's first day of week, so the labels can
                // change with locale settings. With today in week 20, a Tuesday in week 21 becomes
                // "Next Tuesday" and a Monday in week 19 becomes "Last Monday".
                int otherWeekNumber = date.get(Calendar.WEEK_OF_YEAR);
                int thisWeekNumber = today.get(Calendar.WEEK_OF_YEAR);
                // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so date1 - 1 indexes
                // this array from 0 to 6.
                String[] strings = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday",
                        "Thursday", "Friday", "Saturday",};
                // Relative labels apply only within the same calendar year. Week numbers across a
                // year boundary are never compared, so dates in other years fall to the full
                // format.
                if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    int date1 = date.get(Calendar.DAY_OF_WEEK);
                    // A same-week date gets "This" whether it is before or after today.
                    if (otherWeekNumber == thisWeekNumber) {
                        String dayName = strings[date1 - 1];
                        displayDate = "This " + dayName;
                    } else if (otherWeekNumber == (thisWeekNumber - 1)) {
                        String dayName = strings[date1 - 1];
                        displayDate = "Last " + dayName;
                    } else if (otherWeekNumber == thisWeekNumber + 1) {
                        String dayName = strings[date1 - 1];
                        displayDate = "Next " + dayName;
                    } else { //year
                        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                            // Same-year dates outside the neighboring weeks drop the year and show
                            // the full English month name and a two-digit day.
                            dateFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
                            displayDate = dateFormat.format(new Date(millis));
                        } else {
                            displayDate = dateFormat.format(new Date(millis));
                        }
                    }
                } else { //year
                    // Dates in other years show the full month name, a two-digit day and a
                    // four-digit year.
                    displayDate = dateFormat.format(new Date(millis));
                }
            }
            itemTimelineDateTitleBinding.dateTitle.setText(displayDate);
        }
        // Both branches set both margins because holders are recycled; a margin left unset would
        // keep the value from an earlier binding.
        if (item.isFirst()) {
            FontTextView dateTitle = itemTimelineDateTitleBinding.dateTitle;
            Intrinsics.checkNotNullExpressionValue(dateTitle, "binding.dateTitle");
            // Converts dp to px, rounding to the nearest pixel by adding 0.5 before truncating. At
            // density 2.75, 6 dp gives 16.5 + 0.5 = 17 px.
            ViewMargins.setTopMargin(dateTitle, (int) (getContext().getResources().getDisplayMetrics().density * 6.0f + 0.5f));
            View view = itemTimelineDateTitleBinding.verticalLine;
            Intrinsics.checkNotNullExpressionValue(view, "binding.verticalLine");
            // The first row's line starts 16 dp down; at density 2 that is 32.5 truncated to 32
            // px.
            ViewMargins.setTopMargin(view, (int) (getContext().getResources().getDisplayMetrics().density * 16.0f + 0.5f));
        } else {
            FontTextView dateTitle2 = itemTimelineDateTitleBinding.dateTitle;
            Intrinsics.checkNotNullExpressionValue(dateTitle2, "binding.dateTitle");
            ViewMargins.setTopMargin(dateTitle2, (int) (getContext().getResources().getDisplayMetrics().density * 26.0f + 0.5f));
            View view2 = itemTimelineDateTitleBinding.verticalLine;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.verticalLine");
            // Other rows get a 26 dp title margin and a line margin of 0, replacing any first-row
            // values left on a recycled holder.
            ViewMargins.setTopMargin(view2, 0);
        }
    }
}
