/*
 * A Runnable that, when it runs, removes the dialogs of one Fragment class from an
 * ActivityContextBase, so the removal can be posted and delayed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Dismisses a host's dialog of one type (posted, so a loading dialog stays a moment). */
public final class DismissDialogTask implements Runnable {
    private final ActivityContextBase delegate;
    private final Class<? extends Fragment> type;

    public DismissDialogTask(ActivityContextBase delegate, Class<? extends Fragment> type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void run() {
        delegate.removeDialog(type);
    }
}
