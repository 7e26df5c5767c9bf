/*
 * Holds one atomically swapped MultiClassKey slot and a map from such keys to lists of classes.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionRegistry {
   public final AtomicReference<MultiClassKey> cekEncryptionProvider = new AtomicReference<>();
   public final ArrayMap<MultiClassKey, List<Class<?>>> eventTypeCache = new ArrayMap<>();
}
