/*
 * Logging contract with tagged error, warn, debug and info calls, plus switches for enabling and
 * verbose output and a query of the enabled state.
 */
package unnamed;

public interface Logger3 {
    void info(final String msg);

    void error(final String tag, final String msg);

    void error(final String tag, final String msg, final Throwable tr);

    void warn(final String tag, final String msg);

    void debug(final String tag, final String msg);

    void logWithTag(final String tag, final String msg);

    void setEnabled(boolean enabled);

    void setVerbose(boolean verbose);

    boolean isEnabled();
}
