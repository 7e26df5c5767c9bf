/*
 * A process-wide holder of app callbacks for library code. It has a single eagerly created
 * instance, and its callbacks field is filled at start-up.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the app-side callbacks that library code reaches through it: the application context,
 * the user agent, logging and network state. AppInitializer.initialize() installs them once.
 */
public final class CrashReporter {

    public interface Delegate {
        Context getContext();

        String getUserAgent();

        void log(String name, String msg, Throwable e);

        void onNetworkStateChanged();

        boolean isNoNetworkError(Throwable e);
    }

    private static final CrashReporter instance = new CrashReporter();

    public static boolean initialized;

    /**
     * Stays null until it is installed, so a read through getInstance() before then gets null.
     */
    public Delegate callbacks;

    public static CrashReporter getInstance() {
        return instance;
    }
}
