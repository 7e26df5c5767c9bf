package unnamed;

import android.text.TextUtils;

/**
 * String and array helpers for building SQL text.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static String join(String[] parts, String separator) {
        return parts == null ? "" : TextUtils.join(separator, parts);
    }
}
