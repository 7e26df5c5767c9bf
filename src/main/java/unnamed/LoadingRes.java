/*
 * Three raw animation ids, equal to their R values: full-screen loading, pull-to-refresh and
 * success.
 */
package unnamed;

/** Lottie loading animations, read through R. */
public final class LoadingRes {
    public static final int loading_all = R.raw.loading_all;
    public static final int loading_pull = R.raw.loading_pull;
    public static final int loading_success = R.raw.loading_success;

    private LoadingRes() {
    }
}
