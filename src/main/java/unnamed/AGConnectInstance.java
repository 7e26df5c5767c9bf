/*
 * Returns the registry entry stored under DEFAULT_INSTANCE, read while holding the registry's
 * shared lock, and leaves the context and c() accessors to subclasses.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public abstract class AGConnectInstance {
    public static AGConnectInstance getInstance() {
        synchronized (InstanceRegistry.lock) {
            AGConnectInstance aGConnectInstance = (AGConnectInstance) ((HashMap) InstanceRegistry.instances).get("DEFAULT_INSTANCE");
            // A missing entry is only logged; the caller still receives null.
            if (aGConnectInstance == null) {
                Log.w("AGConnectInstance", "please call `initialize()` first");
            }
            return aGConnectInstance;
        }
    }

    public abstract Context getContext();

    public abstract d c();
}
