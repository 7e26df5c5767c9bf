package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The local broadcast actions a screen listens to, each with the handler that receives it.
 */
public class BroadcastConfig {
    public final Map<String, Receiver> receivers = new HashMap<>();

    public interface BroadcastHandler {
        void onBroadcast(Intent intent);

        BroadcastConfig onCreateBroadcastConfig();
    }

    public static class Receiver {
        public final String action;
        public final BroadcastHandler handler;

        public Receiver(String action, BroadcastHandler handler) {
            this.action = action;
            this.handler = handler;
        }
    }
}
