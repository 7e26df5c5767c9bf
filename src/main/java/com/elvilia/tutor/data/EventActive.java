/*
 * Builds an "active" event for the "/event" path and attaches the three constructor arguments
 * under the keys activity, globalDeviceId and root.
 */
package com.elvilia.tutor.data;

import com.zensazo.android.common.frog.data.PhoneInfoFrogData;

public class EventActive extends PhoneInfoFrogData {
    private static final String FROG_TYPE = "active";

    public EventActive(String unit, Object prev, Object curr) {
        super("/event", FROG_TYPE);

        extra("activity", unit);
        extra("globalDeviceId", prev);
        extra("root", curr);
    }
}
