package unnamed;

import android.util.Log;

/**
 * Every method takes a tag first, then the message text.
 */
public interface Logger2 {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    /** The logger for one tag. */
    static Logger tag(String tag) {
        return new Logger(tag);
    }

    /** The logger without a screen's tag. */
    Logger shared = new Logger("Logger2");

    /** Writes to the Android log under its tag. */
    final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }

        public void error(String message) {
            Log.e(tag, message);
        }

        public void error(Throwable error, String message) {
            Log.e(tag, message, error);
        }

        public void logError(Throwable error) {
            Log.e(tag, String.valueOf(error), error);
        }
    }
}
