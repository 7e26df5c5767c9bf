/*
 * Base for delegates acting for a screen inside a YtkActivity. onCreate marks the state active and
 * registers the host owner's BroadcastConfig with the activity's LocalBroadcastManager; onDestroy
 * reverses both. Every accessor reads getActivity on each call rather than caching it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvilia.tutor.common.base.YtkActivity;

/**
 * A screen's delegate (for a fragment or a dialog): its activity and fragment manager, the tags of
 * its dialogs, and the host's local broadcasts from onCreate to onDestroy.
 */
public abstract class ActivityContextBase {
    /** The host's broadcast receivers; its hash goes with dialogs so their results find this host. */
    public BroadcastConfig broadcastHandler;
    /**
     * Never replaced, so a State handed out earlier still shows later onCreate and onDestroy
     * changes.
     */
    private final State state = new State();

    public abstract YtkActivity getActivity();

    public abstract BroadcastConfig.BroadcastHandler getHostOwner();

    public <T extends Fragment> String getFragmentTag(Class<T> type) {
        return type.getSimpleName();
    }

    /**
     * removeDialog checks this first, so nothing touches the fragment manager of an absent,
     * finishing or destroyed activity.
     */
    public boolean isHostGone() {
        YtkActivity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public State getState() {
        return state;
    }

    public Context getContext() {
        return getActivity();
    }

    public FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        state.active = true;
        // A fresh config is asked for on each onCreate; with a null activity nothing is
        // registered.
        broadcastHandler = getHostOwner().onCreateBroadcastConfig();
        YtkActivity activity = getActivity();
        if (activity != null) {
            broadcastHandler.register(LocalBroadcastManager.getInstance(activity));
        }
    }

    public void onDestroy() {
        state.active = false;
        YtkActivity activity = getActivity();
        // isRegistered skips unregistering a config that was never registered, such as after
        // onCreate without an activity.
        if (activity != null && broadcastHandler != null && broadcastHandler.isRegistered) {
            broadcastHandler.unregister(LocalBroadcastManager.getInstance(activity));
        }
    }

    /** Dismisses the dialog shown under the type's simple name (as showLoadingDialog adds it). */
    public <T extends Fragment> void removeDialog(Class<T> type) {
        if (isHostGone()) return;
        Fragment fragment = getFragmentManager().findFragmentByTag(type.getSimpleName());
        // Any other fragment under that tag is left alone; dismissAllowingStateLoss doesn't throw
        // after state is saved.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /** Whether the host lives (between onCreate and onDestroy). */
    public static final class State {
        boolean active;

        public boolean isActive() {
            return active;
        }
    }
}
