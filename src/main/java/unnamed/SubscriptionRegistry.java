package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionRegistry {
   public final AtomicReference<ClassKey> cekEncryptionProvider = new AtomicReference<>();
   /**
    * ArrayMap is not synchronized; concurrent access needs outside locking.
    */
   public final ArrayMap<ClassKey, List<Class<?>>> eventTypeCache = new ArrayMap<>();
}
