/*
 * Lazily builds a receiver registry for three actions bound to the host's activity, caches it in
 * the actions field, and returns that same instance on later calls.
 */
package unnamed;

import com.zensazo.android.common.base.activity.YtkActivity;

import java.util.Objects;

public abstract class ActivityActionHost {
    public BroadcastReceiverRegistry actions;

    public final BroadcastReceiverRegistry getActions() {
        if (this.actions == null) {
            // The cast throws ClassCastException unless this object is an ActivityHost. A null
            // activity makes requireNonNull throw before anything is cached, so the next call
            // tries again.
            YtkActivity activity = ((ActivityHost) this).activity;
            Objects.requireNonNull(activity);
            BroadcastReceiverRegistry registry = new BroadcastReceiverRegistry();
            registry.receivers.put("kill_activity", new BroadcastReceiverRegistry.ReceiverEntry("kill_activity", activity));
            registry.receivers.put("update.theme", new BroadcastReceiverRegistry.ReceiverEntry("update.theme", activity));
            registry.receivers.put("permission.setting", new BroadcastReceiverRegistry.ReceiverEntry("permission.setting", activity));
            this.actions = registry;
        }

        return this.actions;
    }
}
