/*
 * Holds keyed entries, each pairing an action with a target, and serves all of them through one
 * local broadcast receiver. register builds the intent filter from the actions present at that
 * moment and installs the receiver. unregister removes the receiver and clears every entry, so
 * entries must be added again before the next register. On each broadcast every entry is checked,
 * and only attached YtkActivity targets with the matching action react: they finish, refresh their
 * theme or set fromPermissionSetting.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zensazo.android.common.base.activity.YtkActivity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广播Receiver注册中心
 */
public class BroadcastReceiverRegistry {
    public static class ReceiverEntry {
        public String action;
        public ReceiverTarget target;

        public ReceiverEntry(String action, ReceiverTarget target) {
            this.action = action;
            this.target = target;
        }
    }

    public interface ReceiverTarget {}

    /**
     * A second entry with the same key replaces the first. The concurrent map lets onReceive
     * iterate while entries change.
     */
    public ConcurrentHashMap<String, ReceiverEntry> receivers;
    public BroadcastReceiver receiver;
    public IntentFilter intentFilter;
    public volatile boolean registered = false;

    public BroadcastReceiverRegistry() {
        receivers = new ConcurrentHashMap<>();
    }

    public boolean hasNoReceivers() {
        return receivers.isEmpty();
    }

    public void register(LocalBroadcastManager localBroadcastManager) {
        // Calling register again while already registered does nothing, so the receiver is never
        // installed twice.
        if (registered) {
            return;
        }
        registered = true;
        intentFilter = new IntentFilter();
        // The filter is fixed here. An entry added later with a new action gets no broadcasts for
        // that action, because the filter lacks it.
        for (ReceiverEntry entry : receivers.values()) {
            intentFilter.addAction(entry.action);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (ReceiverEntry entry : receivers.values()) {
                    String action = intent.getAction();
                    ReceiverTarget target = entry.target;
                    // A DialogFragment counts as detached while it has no dialog, and any other
                    // Fragment while it has no view. Detached targets are skipped.
                    boolean viewAttached = true;
                    if (target instanceof DialogFragment) {
                        if (((DialogFragment) target).getDialog() == null) {
                            viewAttached = false;
                        }
                    } else if (target instanceof Fragment) {
                        if (((Fragment) target).getView() == null) {
                            viewAttached = false;
                        }
                    }
                    if (viewAttached && action.equals(entry.action)
                            && entry.target instanceof YtkActivity) {
                        // Only a matching target that is a YtkActivity is handled here.
                        YtkActivity activity = (YtkActivity) entry.target;
                        // kill_activity finishes only the activity whose simple class name equals
                        // the intent's "activity" extra.
                        if (intent.getAction().equals("kill_activity")) {
                            String simpleName = activity.getClass().getSimpleName();
                            if (intent.getStringExtra("activity").equals(simpleName)) {
                                LogUtils.debug(activity, "kill: " + simpleName);
                                activity.finish();
                            }
                        } else if (intent.getAction().equals("update.theme")) {
                            activity.refreshTheme(false);
                        } else if (intent.getAction().equals("permission.setting")) {
                            activity.fromPermissionSetting = true;
                        }
                    }

                }
            }
        };
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public void unregister(LocalBroadcastManager localBroadcastManager) {
        if (!registered) {
            return;
        }
        registered = false;
        localBroadcastManager.unregisterReceiver(receiver);
        receivers.clear();
        receiver = null;
        intentFilter = null;
    }
}
