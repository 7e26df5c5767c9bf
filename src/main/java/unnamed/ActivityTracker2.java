/*
 * Registers as an application's activity lifecycle callback, but every callback body is empty, so
 * lifecycle events reach it and change nothing. Two public static counters sit beside the
 * callbacks; nothing in this class writes them, so they stay zero unless other code sets them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    public static int startedCount;

    public static int resumedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
