/*
 * Holds a Context and a BillingReceiver built from the given listener and callbacks, and
 * unregisters that receiver's manager receiver from the Context on request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingBroadcastRegistry {

    public final BillingReceiver receiver;
    public final Context context;

    public BillingBroadcastRegistry(Context context, final BillingUpdateListener listener, BillingCallback callback, final BillingResultCallback callback2) {
        this.context = context;
        this.receiver = new BillingReceiver(this, listener, callback, callback2);
    }

    public final void unregister() {
        BillingReceiver receiver = this.receiver;
        Context context = this.context;
        // The registered flag is cleared after unregistering, so a second call takes the else
        // branch instead of unregistering twice.
        if (receiver.registered) {
            context.unregisterReceiver(receiver.manager.receiver);
            receiver.registered = false;
        } else {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.");
        }
    }
}
