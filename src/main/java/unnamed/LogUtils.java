/*
 * Static wrappers over android.util.Log that tag each line with the runtime class of owner, so a
 * subclass logs under its own name; owner must not be null.
 */
package unnamed;

import android.util.Log;

/** Logs under the simple class name of the object that logs. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(Object owner, String message) {
        Log.d(owner.getClass().getSimpleName(), message);
    }

    public static void error(Object owner, String message, Throwable error) {
        Log.e(owner.getClass().getSimpleName(), message, error);
    }
}
