package com.zensazo.android.common.network.util;

public class MediaTypeUtils {
    public enum Type {

        /**
         * Only names the kinds; the enum holds no MIME strings.
         */
        JPEG, SVG, JSON, STREAM
    }
}
