/*
 * Four R.string ids copied into static fields with matching names; each holds an id for getString,
 * not text.
 */
package unnamed;

/** Texts of the state views, read through R. */
public final class StringRes {
    public static final int empty_tips = R.string.empty_tips;
    public static final int network_error = R.string.network_error;
    public static final int no_connection = R.string.no_connection;
    public static final int refresh = R.string.refresh;

    private StringRes() {
    }
}
