/*
 * Event record whose path parts are "/event", the given item and "enter".
 */
package com.zensazo.android.common.frog.data;

public class ActivityEnterEvent extends FrogData {

    public ActivityEnterEvent(String item) {
        super(CAT_EVENT, item, "enter");
    }
}
