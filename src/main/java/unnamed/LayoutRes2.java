/*
 * Collects the common UI's layout ids in one class, each equal to its R value. They cover popups,
 * alert and loading dialogs, toasts, toolbars, the web view, global empty, error and loading
 * states, list footers and title bars.
 */
package unnamed;

/** Layouts of the common UI, read through R. */
public final class LayoutRes2 {
    public static final int _xpopup_attach_popup_view = R.layout._xpopup_attach_popup_view;
    public static final int cancel_dialog_alert = R.layout.cancel_dialog_alert;
    public static final int default_pull_to_refresh_header = R.layout.default_pull_to_refresh_header;
    public static final int dialog_alert = R.layout.dialog_alert;
    public static final int dialog_global_loading = R.layout.dialog_global_loading;
    public static final int dialog_progress = R.layout.dialog_progress;
    public static final int layout_common_toast = R.layout.layout_common_toast;
    public static final int layout_epoch_toolbar = R.layout.layout_epoch_toolbar;
    public static final int layout_epoch_webview = R.layout.layout_epoch_webview;
    public static final int layout_global_empty = R.layout.layout_global_empty;
    public static final int layout_global_error = R.layout.layout_global_error;
    public static final int layout_global_loading = R.layout.layout_global_loading;
    public static final int layout_progress_text = R.layout.layout_progress_text;
    public static final int layout_rating_popup = R.layout.layout_rating_popup;
    public static final int layout_rating_popup_item_view = R.layout.layout_rating_popup_item_view;
    public static final int recycler_item_load_empty = R.layout.recycler_item_load_empty;
    public static final int recycler_item_load_error = R.layout.recycler_item_load_error;
    public static final int recycler_item_loadmore_error = R.layout.recycler_item_loadmore_error;
    public static final int recycler_item_loadmore_progress = R.layout.recycler_item_loadmore_progress;
    public static final int reschedule_dialog_alert = R.layout.reschedule_dialog_alert;
    public static final int view_title_bar = R.layout.view_title_bar;
    public static final int view_title_bar_left_right_text = R.layout.view_title_bar_left_right_text;
    public static final int view_title_bar_right_text = R.layout.view_title_bar_right_text;
    public static final int view_toggle_bar_right_text = R.layout.view_toggle_bar_right_text;
    public static final int view_z_loading = R.layout.view_z_loading;

    /**
     * The private constructor stops anyone from creating an instance.
     */
    private LayoutRes2() {
    }
}
