/*
 * Timing record under "/time" and "api" that carries one API call's name, error code, HTTP DNS
 * flag and duration as extras.
 */
package com.zensazo.android.common.frog.data;

public class ApiTimeFrogData extends FrogData {

    private static final String FROG_TYPE = "api";

    public ApiTimeFrogData(String name, int errorCode, Throwable throwable, boolean httpDnsEnable, long duration) {
        super(CAT_TIME, FROG_TYPE);
        extra("name", name);
        extra("errorCode", errorCode);
        if (throwable != null) {
            // Stores the exception's class name rather than its message text; with no throwable
            // the "message" key is not added at all.
            extra("message", throwable.getClass().getCanonicalName());
        }
        extra("httpDnsEnable", httpDnsEnable);
        extra("duration", duration);
    }

}
