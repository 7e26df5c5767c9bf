/*
 * Adds no behaviour to ToastBuilder; it just passes the Activity up.
 */
package unnamed;

import android.app.Activity;

/**
 * A toast shown in the activity's own window, for when toast windows are refused.
 */
public class ActivityToast extends ToastBuilder {
    public ActivityToast(Activity activity) {
        super(activity);
    }
}
