/*
 * A singleton that reads ActivityStack to report the current top YtkActivity.
 */
package unnamed;

import android.app.Activity;

import com.elvilia.tutor.common.base.YtkActivity;

import java.lang.ref.WeakReference;

/**
 * The activity on top of the app's stack (ActivityStack, newest first).
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return instance;
    }

    /** The newest live activity if it is a YtkActivity, else null. */
    public YtkActivity getTopActivity() {
        for (WeakReference<Activity> ref : ActivityStack.INSTANCE.getActivities()) {
            Activity activity = ref.get();
            // The first live entry decides: if the newest activity is of another type the result
            // is null, not an older YtkActivity; cleared references are skipped.
            if (activity != null) {
                return activity instanceof YtkActivity ? (YtkActivity) activity : null;
            }
        }
        return null;
    }
}
