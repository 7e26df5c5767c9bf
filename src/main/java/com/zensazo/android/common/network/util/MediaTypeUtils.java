/*
 * Shared parsed JSON media type with a UTF-8 charset, plus an enum of four media kinds.
 */
package com.zensazo.android.common.network.util;

import okhttp3.MediaType;

public class MediaTypeUtils {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public enum Type {

        JPEG, SVG, JSON, STREAM
    }
}
