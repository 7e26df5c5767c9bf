/*
 * A WheelView that adds no behaviour. It only gives the status wheel a type of its own for layouts
 * and code.
 */
package com.elvilia.tutor.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elvilia.tutor.commonui.picker.wheel.WheelView;

/** The status wheel of the class status filter: its data are status descriptions. */
public class StatusFilterWheelsView extends WheelView {

    public StatusFilterWheelsView(Context context) {
        super(context);
    }

    public StatusFilterWheelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
