/*
 * Wraps a target object and an int kind, so one Runnable class can be posted for many unrelated
 * jobs; run casts the target to the type the kind expects and calls the matching entry point.
 * Kinds 4 and 5 guard their work with a crash shield: they skip the work when their class is
 * shielded, and they report any Throwable instead of letting it escape. Kind 6 tolerates a null
 * target, and every kind outside 0 through 6 falls to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.elvilia.tutor.cropimage.croppy.cropview.CropView;

/**
 * Runs one of several actions on the target, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The target must have the runtime type the chosen kind casts to, or run throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                break;
            }
            case 1: {
                Carousel.a((Carousel) this.target);
                break;
            }
            case 2: {
                ProfileInstallerInitializer.c((Context) this.target);
                break;
            }
            case 3: {
                CropView.runPostedAction((CropView) this.target);
                break;
            }
            case 4: {
                DeferredTask task = (DeferredTask) this.target;
                // When the task's class is shielded, the task is not run at all.
                if (!CrashShieldKt.isShielded(DeferredTask.class)) {
                    try {
                        task.perform();
                    } catch (Throwable e) {
                        CrashShieldKt.reportCrash(e, DeferredTask.class);
                    }
                }
                break;
            }
            case 5: {
                ViewTextObserver observer = (ViewTextObserver) this.target;
                if (!CrashShieldKt.isShielded(ViewTextObserver.class)) {
                    try {
                        try {
                            // If the activity reference yields null, the check below skips the
                            // scan.
                            View rootView = ActivityViewUtils.getRootView(observer.activityRef.get());
                            Activity activity = observer.activityRef.get();
                            if (rootView != null && activity != null) {
                                for (View child : ViewTreeUtils.getChildViews(rootView)) {
                                    if (AnalyticsTracker.shouldSkipView(child)) {
                                        continue;
                                    }
                                    String text = ViewTreeUtils.getTextOf(child);
                                    // Only texts of 1 to 300 characters are tracked: an empty view
                                    // or one of 301 characters is skipped, while one of exactly
                                    // 300 is kept.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        ViewTextTracker.Companion.track(child, rootView, activity.getLocalClassName());
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            // failures while scanning the views are ignored
                        }
                    } catch (Throwable e) {
                        // Only non-Exception throwables, such as errors, reach here, since the
                        // inner catch absorbs every Exception.
                        CrashShieldKt.reportCrash(e, ViewTextObserver.class);
                    }
                }
                break;
            }
            case 6: {
                io.flutter.plugin.common.c.d sink = (io.flutter.plugin.common.c.d) this.target;
                // A null sink is skipped without error.
                if (sink != null) {
                    sink.c();
                    break;
                }
                break;
            }
            // Any kind other than 0 through 6 treats the target as a pending callback and delivers
            // it.
            default: {
                ((CallbackHost.Pending) this.target).deliver();
                break;
            }
        }
    }
}
