package unnamed;

import android.util.Log;

/**
 * Writes caught errors and debug traces to logcat; the owner is a tag string or the object whose
 * class names the tag.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Object owner, String msg, Throwable e) {
        Log.e(tagOf(owner), msg, e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    private static String tagOf(Object owner) {
        if (owner instanceof String) {
            return (String) owner;
        }
        return owner == null ? "ErrorReporter" : owner.getClass().getSimpleName();
    }
}
