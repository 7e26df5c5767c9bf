/*
 * Maps keys to receivers that each listen for one action and forward the intent to their handler.
 * ActivityContextBase registers the whole set in onCreate and unregisters it in onDestroy,
 * checking isRegistered first.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The local broadcast actions a screen listens to, each with the handler that receives it.
 */
public class BroadcastConfig {
    /**
     * Receivers are registered by their own action field, not by the map key; putting a second
     * receiver under a key replaces the first.
     */
    public final Map<String, Receiver> receivers = new HashMap<>();
    public boolean isRegistered;

    /** Registers every receiver for its action. */
    public void register(LocalBroadcastManager manager) {
        for (Receiver receiver : receivers.values()) {
            manager.registerReceiver(receiver, new IntentFilter(receiver.action));
        }
        // Set only after every receiver is registered; unregister clears it.
        isRegistered = true;
    }

    public void unregister(LocalBroadcastManager manager) {
        for (Receiver receiver : receivers.values()) {
            manager.unregisterReceiver(receiver);
        }
        isRegistered = false;
    }

    public interface BroadcastHandler {
        /**
         * Gets each intent whose action matches a receiver built with this handler.
         */
        void onBroadcast(Intent intent);

        BroadcastConfig onCreateBroadcastConfig();
    }

    public static class Receiver extends BroadcastReceiver {
        public final String action;
        public final BroadcastHandler handler;

        public Receiver(String action, BroadcastHandler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            handler.onBroadcast(intent);
        }
    }
}
