/*
 * Supplies activity context operations on behalf of a YtkFragment host: the activity, the owner
 * and the child fragment manager all come from that host. Fragment tags join the host's hash code
 * to the fragment class's simple name, so two hosts get different tags for the same class, and
 * removeFragment uses the same tag to find the child to remove. Whether the host is gone is
 * decided by the activity's own context delegate.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvilia.tutor.common.base.YtkActivity;

public class FragmentHostDelegate extends ActivityContextBase {
    public final YtkFragment host;


    public FragmentHostDelegate(YtkFragment host) {
        this.host = host;
    }

    @Override
    public YtkActivity getActivity() {
        return host.getYtkActivity();
    }

    @Override
    public BroadcastConfig.BroadcastHandler getHostOwner() {
        return host;
    }

    @Override
    public <T extends Fragment> String getFragmentTag(Class<T> type) {
        if (host != null) {
            // For example a host hash of 12345 and a class named DemoDialog give the tag
            // "12345DemoDialog"; without a host only the class name is used.
            return host.hashCode() + type.getSimpleName();
        }

        return type.getSimpleName();
    }

    @Override
    public boolean isHostGone() {
        YtkActivity activity = getActivity();
        // With no activity or no context delegate the host counts as gone, so removeFragment
        // returns without touching the fragment manager.
        if (activity != null && activity.getContextDelegate() != null) {
            return activity.getContextDelegate().isHostGone();
        }

        return true;
    }

    /**
     * Looks the fragment up by the tag from getFragmentTag. Dialogs are dismissed,
     * then removed. Any error is reported, not thrown.
     */
    public final <T extends Fragment> void removeFragment(Class<T> type) {
        if (isHostGone()) return;

        try {
            String tag = getFragmentTag(type);

            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(fragment);
                // commit() schedules the removal rather than running it at once, and it can throw
                // IllegalStateException after state is saved; that exception is caught and
                // reported below.
                transaction.commit();
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(this, "", throwable);
        }
    }

    public final FragmentManager getChildFragmentManager() {
        // Unlike getFragmentTag, this has no null check on host and throws NullPointerException
        // without one.
        return host.getChildFragmentManager();
    }
}
