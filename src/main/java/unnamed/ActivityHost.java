/*
 * Holds one YtkActivity with two flags, firstLaunch starting true and destroyed starting false;
 * nothing in this class changes them.
 */
package unnamed;

import com.zensazo.android.common.base.activity.YtkActivity;

/**
 * What a zensazo YtkActivity keeps beside itself: the activity, its local receivers (kill, theme,
 * permission setting), whether this is its first launch and whether it is destroyed.
 */
public class ActivityHost<T extends YtkActivity> extends ActivityActionHost {
    /** The saved-state key telling a restored activity that it was launched before. */
    public static final String STATE_KEY = "ytk.activity.launched";

    /**
     * Final, so the host always refers to the activity it was built with.
     */
    public final T activity;
    public boolean firstLaunch = true;
    public boolean destroyed;

    public ActivityHost(T activity) {
        this.activity = activity;
    }
}
