/*
 * Keeps one global layout listener per activity, registers it on the activity's root view, and
 * runs a check on the main thread on every layout pass. Static attach finds or creates the watcher
 * in a shared map keyed by the activity's hash code, adds it to the view tree once and runs an
 * initial check. Detach removes the map entry and unregisters the listener. Every entry point
 * first asks CrashShieldHandler whether the class or instance is flagged, and hands any thrown
 * error to it instead of propagating.
 */
package unnamed;

import com.facebook.appevents.internal.AppEventUtility;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * 各Activity的根View的全局布局监听器。
 */
public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    @NotNull
    public static final GlobalLayoutWatcher INSTANCE = null;
    @NotNull
    public static final Map<Integer, GlobalLayoutWatcher> activityWatchers = new HashMap<>();
    @NotNull
    public final WeakReference<Activity> activityRef;
    @NotNull
    public final Handler mainHandler;
    @NotNull
    public final AtomicBoolean attached;

    public GlobalLayoutWatcher(Activity activity, DefaultConstructorMarker marker) {
        activityRef = new WeakReference<>(activity);
        mainHandler = new Handler(Looper.getMainLooper());
        attached = new AtomicBoolean(false);
    }

    public static final Map getWatchers() {
        if (CrashShieldHandler.isObjectCrashing(GlobalLayoutWatcher.class)) {
            return null;
        }
        try {
            return GlobalLayoutWatcher.activityWatchers;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, GlobalLayoutWatcher.class);
            return null;
        }
    }

    public static final void attach(@NotNull Activity activity) {
        int hashCode = activity.hashCode();
        Map watchers = getWatchers();
        Integer key = hashCode;
        Object watcher = watchers.get(key);
        if (watcher == null) {
            watcher = new GlobalLayoutWatcher(activity, null);
            watchers.put(key, watcher);
        }
        GlobalLayoutWatcher layoutWatcher = (GlobalLayoutWatcher) watcher;
        if (!CrashShieldHandler.isObjectCrashing(GlobalLayoutWatcher.class)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(layoutWatcher)) {
                    try {
                        // The flag is set before the root view is looked up, so if no root view is
                        // found or its observer is dead, the watcher stays marked attached and
                        // later attach calls for the same activity do nothing.
                        if (!layoutWatcher.attached.getAndSet(true)) {
                            View rootView = AppEventUtility.getRootView(layoutWatcher.activityRef.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(layoutWatcher);
                                    layoutWatcher.postLayoutCheck();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, layoutWatcher);
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, GlobalLayoutWatcher.class);
            }
        }
    }

    public static final void detach(@NotNull Activity activity) {
        int hashCode = activity.hashCode();
        // The entry is removed before the flag is checked, so a later attach for this activity
        // creates a fresh watcher.
        GlobalLayoutWatcher layoutWatcher = (GlobalLayoutWatcher) getWatchers().remove(Integer.valueOf(hashCode));
        if (layoutWatcher != null && !CrashShieldHandler.isObjectCrashing(GlobalLayoutWatcher.class)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(layoutWatcher)) {
                    try {
                        if (layoutWatcher.attached.getAndSet(false)) {
                            View rootView = AppEventUtility.getRootView(layoutWatcher.activityRef.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(layoutWatcher);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, layoutWatcher);
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, GlobalLayoutWatcher.class);
            }
        }
    }

    public final void postLayoutCheck() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // The check is wrapped in a runnable built from this watcher and a fixed argument, so
            // it always runs on the main looper.
            DispatchRunnable runnable = new DispatchRunnable(this, 5);
            // Run directly on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
            return;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return;
        }
    }

    @Override
    public void onGlobalLayout() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Each layout pass of the root view triggers another main-thread check.
            postLayoutCheck();
            return;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return;
        }
    }
}
