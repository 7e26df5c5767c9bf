/*
 * Base Application.ActivityLifecycleCallbacks where every callback does nothing, so subclasses
 * override only what they need. The platform callbacks only verify their non-null arguments with
 * Intrinsics, throwing for null. The entered and exited hooks and the tracker hooks are empty, and
 * nothing in this class calls them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    /**
     * Not part of the platform interface, so it runs only when a subclass or other code calls it.
     */
    public void onActivityEntered(@NotNull Activity activity) {
    }

    public void onActivityExited(@NotNull Activity activity) {
    }

    /** The app's first activity was created / its last one destroyed; it came to the foreground / went to the background. */
    public void onEnteredLifecycleTracker() {
    }

    public void onExitedLifecycleTracker() {
    }

    public void onBecameForegroundTracker() {
    }

    public void onBecameBackgroundTracker() {
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        // A null activity makes Intrinsics throw, naming the parameter activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The message names the platform's parameter, outState, not the local bundle.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
