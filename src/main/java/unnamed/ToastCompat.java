/*
 * Answers from the SDK level alone: false before Q and true from Q on. The private constructor
 * blocks instances.
 */
package unnamed;

import android.os.Build;

/**
 * Whether the system toast can be relied on whatever the notification setting.
 */
public final class ToastCompat {

    private ToastCompat() {
    }

    public static boolean shouldUseSystemToast() {
        // From Android 10 the system shows an app's own toasts even with its notifications off.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
