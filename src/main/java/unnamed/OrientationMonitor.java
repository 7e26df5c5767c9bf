/*
 * Loading this class creates a main-looper handler and registers an observer on the system
 * auto-rotate setting. The work runs in the static initializer, so it happens once, the first time
 * INSTANCE or any static field is touched.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.elvilia.tutor.common.utils.orientation.OrientationObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Registers an observer for the system auto-rotate setting on the main looper. */
public final class OrientationMonitor {
    @NotNull
    public static final OrientationMonitor INSTANCE = new OrientationMonitor();

    @Nullable
    public static OrientationObserver orientationObserver;

    @Nullable
    public static Handler handler;

    static {
        handler = new Handler(Looper.getMainLooper());
        if (handler != null) {
            orientationObserver = new OrientationObserver(handler);
            // The application context must be available when this class first loads, or class
            // initialization fails.
            ContentResolver contentResolver = AppUtils.getAppContext().getContentResolver();
            Uri rotationUri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
            if (orientationObserver != null) {
                // false limits notifications to this exact URI, excluding descendants.
                contentResolver.registerContentObserver(rotationUri, false, orientationObserver);
            }
        }
    }
}
