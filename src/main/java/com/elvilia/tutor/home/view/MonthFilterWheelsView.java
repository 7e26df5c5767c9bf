/*
 * A WheelView with a helper that selects a month by its text instead of by its position.
 */
package com.elvilia.tutor.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elvilia.tutor.commonui.picker.wheel.WheelView;

/** The month wheel of the class date filter: its data are month names. */
public class MonthFilterWheelsView extends WheelView {

    public MonthFilterWheelsView(Context context) {
        super(context);
    }

    public MonthFilterWheelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedMonth(String month) {
        // indexOf matches with equals and gives -1 for a month missing from the data. That -1 is
        // passed on to setSelectedItemPosition unchanged.
        setSelectedItemPosition(getData().indexOf(month));
    }
}
