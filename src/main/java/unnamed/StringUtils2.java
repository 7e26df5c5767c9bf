/*
 * Null-tolerant string and array checks, plus a network check that reads the active network
 * through ConnectivityManager from the app context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * String and array helpers for building SQL text.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        // No trimming is done: a single space is not empty.
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static String join(String[] parts, String separator) {
        // A null array gives empty text; {"a","b"} with "," gives a,b.
        return parts == null ? "" : TextUtils.join(separator, parts);
    }
}
