/*
 * Two layout ids, equal to their R values: the pull-to-refresh header and the progress dialog.
 */
package unnamed;

/** Layouts of the common UI, read through R. */
public final class LayoutRes {
    public static final int default_pull_to_refresh_header = R.layout.default_pull_to_refresh_header;
    public static final int dialog_progress = R.layout.dialog_progress;

    private LayoutRes() {
    }
}
