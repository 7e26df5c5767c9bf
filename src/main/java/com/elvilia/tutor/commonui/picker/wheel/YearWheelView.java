/*
 * A WheelView whose data is the Integer years of an inclusive range. Years map to positions by
 * their distance from minYear.
 */
package com.elvilia.tutor.commonui.picker.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A wheel of the years from a first to a last one. */
public class YearWheelView extends WheelView {

    private int minYear;

    public YearWheelView(Context context) {
        super(context);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        List<Integer> years = new ArrayList<>();
        // Inclusive: a range from min to min+2 gives three rows, and a max below min gives an
        // empty wheel.
        for (int year = minYear; year <= maxYear; year++) years.add(year);
        setData(years);
    }

    /** The wheel settles at once; smooth is not animated. */
    public void setSelectedYear(int year, boolean smooth) {
        // Example: year minYear+3 selects position 3. Years outside the range select the nearest
        // end.
        setSelectedItemPosition(year - minYear);
    }

    public int getSelectedYear() {
        Object year = getSelectedItemData();
        // An empty wheel returns minYear.
        return year == null ? minYear : (Integer) year;
    }
}
