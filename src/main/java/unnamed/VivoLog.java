/*
 * Static logging front end that writes to the Android log with tags prefixed by VivoPush. and
 * messages prefixed by VivoLogImpl.msgPrefix. debug, warn and the three error methods log
 * unconditionally, and verbose goes to VivoLogImpl. info logs only when the system property
 * persist.sys.log.ctrl is yes and the override flag is set. The write methods pass messages to the
 * shared VivoLogImpl with levels 0, 1 and 2, and only when its debug check allows.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

public final class VivoLog {
    public static boolean forceLog;
    public static final LogDelegate logDelegate = new VivoLogImpl();
    public static boolean logCtrlEnabled;

    static {
        // Read once at class load; setDebugOverride reads it again.
        logCtrlEnabled = SystemProps.get("persist.sys.log.ctrl", "no").equals("yes");
    }

    public static int debug(String tag, String msg) {
        return Log.d("VivoPush.".concat(tag), VivoLogImpl.msgPrefix + msg);
    }

    public static int error(String tag, String msg) {
        return Log.e("VivoPush.".concat(tag), VivoLogImpl.msgPrefix + msg);
    }

    public static int errorWithStack(String tag, Throwable tr) {
        // Only the stack trace is logged, without msgPrefix or a message.
        return Log.e("VivoPush.".concat(tag), Log.getStackTraceString(tr));
    }

    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        return Log.e("VivoPush.".concat(tag), VivoLogImpl.msgPrefix + msg, tr);
    }

    public static int info(String tag, String msg, Throwable tr) {
        VivoLogImpl vivoLogImpl = (VivoLogImpl) logDelegate;
        Objects.requireNonNull(vivoLogImpl);
        // Returns -1 in place of the byte count from Log.i when logging is off.
        return isLoggable() ? Log.i("VivoPush.".concat(tag), VivoLogImpl.msgPrefix + msg, tr) : -1;
    }

    public static boolean isLoggable() {
        // Both conditions are needed: the override alone does not enable info logging unless the
        // property is yes.
        return logCtrlEnabled && forceLog;
    }

    public static void setDebugOverride(boolean enabled) {
        // Re-reads the property so a change made after class load takes effect together with the
        // new flag.
        logCtrlEnabled = SystemProps.get("persist.sys.log.ctrl", "no").equals("yes");
        forceLog = enabled;
    }

    public static int verbose(String tag, String msg) {
        return ((VivoLogImpl) logDelegate).verbose(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w("VivoPush.".concat(tag), VivoLogImpl.msgPrefix + msg);
    }

    public static void writeDebugLog(Context context, String msg) {
        VivoLogImpl vivoLogImpl = (VivoLogImpl) logDelegate;
        Objects.requireNonNull(vivoLogImpl);
        if (VivoLogImpl.isDebugEnabled()) {
            // Level 0 here, 1 for info and 2 for warn; nothing is written when the debug check
            // fails.
            vivoLogImpl.write(context, msg, 0);
        }
    }

    public static void writeInfoLog(Context context, String msg) {
        VivoLogImpl vivoLogImpl = (VivoLogImpl) logDelegate;
        Objects.requireNonNull(vivoLogImpl);
        if (VivoLogImpl.isDebugEnabled()) {
            vivoLogImpl.write(context, msg, 1);
        }
    }

    public static void writeWarnLog(Context context, String msg) {
        VivoLogImpl vivoLogImpl = (VivoLogImpl) logDelegate;
        Objects.requireNonNull(vivoLogImpl);
        if (VivoLogImpl.isDebugEnabled()) {
            vivoLogImpl.write(context, msg, 2);
        }
    }
}
