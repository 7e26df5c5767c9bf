/*
 * Requests a landscape orientation for an activity, depending on whether auto-rotation is on.
 * Auto-rotation is read from OrientationMonitor's observer, or from the system
 * accelerometer_rotation setting when the caller forces it or there is no observer. With
 * auto-rotation on it requests sensor landscape; with it off it keeps reverse landscape only when
 * that matches the current display and otherwise requests plain landscape.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elvilia.tutor.common.utils.orientation.OrientationObserver;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenOrientationHelper {
    @Nullable
    public WeakReference<Activity> activityRef;

    public ScreenOrientationHelper(@NotNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void updateOrientation(boolean forceSystemSetting) {
        boolean autoRotate;
        WeakReference<Activity> weakReference = this.activityRef;
        // A null or cleared reference means the activity is gone, so no orientation is requested.
        if (weakReference == null) {
            return;
        }
        Activity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        OrientationObserver observer = OrientationMonitor.orientationObserver;
        int screenOrientation = 1;
        int requestedOrientation = 0;
        // The observer's last orientation is used unless the caller forces the system setting;
        // only a value of 1 counts as auto-rotation on.
        if (observer != null && !forceSystemSetting) {
            autoRotate = observer.lastOrientation == 1;
        } else {
            try {
                autoRotate = Settings.System.getInt(AppUtils.getAppContext().getContentResolver(), "accelerometer_rotation") == 1;
            } catch (Exception e) {
                autoRotate = false;
            }
        }
        if (!autoRotate) {
            Context context = AppUtils.getAppContext();
            int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            DisplayMetrics metrics = new DisplayMetrics();
            Context metricsContext = AppUtils.getAppContext();
            ((WindowManager) metricsContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // Example: rotation 3 with width 2000 and height 1000 fails the second test, takes the
            // portrait branch and gives reverse landscape (8), which is then requested.
            if (((rotation != 0 && rotation != 2) || heightPixels <= widthPixels)
                    && ((rotation != 1 && rotation != 3) || widthPixels <= heightPixels)) {
                // Device whose natural orientation is landscape
                if (rotation == 0) {
                    screenOrientation = 0;
                } else if (rotation == 2) {
                    screenOrientation = 8;
                } else if (rotation == 3) {
                    screenOrientation = 9;
                } else if (rotation != 1) {
                    Logger.withTag("screen_orien_man").log(" getScreenOrientation: unknown rotation");
                    screenOrientation = 0;
                }
            } else {
                // Device whose natural orientation is portrait
                if (rotation == 1) {
                    screenOrientation = 0;
                } else if (rotation == 2) {
                    screenOrientation = 9;
                } else if (rotation == 3) {
                    screenOrientation = 8;
                } else if (rotation != 0) {
                    Logger.withTag("screen_orien_man").log(" getScreenOrientation: unknown rotation");
                }
            }
            // Only reverse landscape is kept; everything else is locked to landscape
            if (screenOrientation == 8) {
                requestedOrientation = 8;
            }
        } else {
            // Sensor landscape while auto-rotation is on
            requestedOrientation = 6;
        }
        // requestedOrientation starts at 0, plain landscape, so with auto-rotation off any
        // screenOrientation other than 8 requests landscape. That includes the initial 1, which
        // stays for rotation 1 in the first branch or rotation 0 in the second.
        activity.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Each OrientationChangeEvent re-evaluates without forcing the system setting; the event's
     * contents are not read.
     */
    @Subscribe
    public final void onMessage(@NotNull OrientationChangeEvent event) {
        updateOrientation(false);
    }
}
