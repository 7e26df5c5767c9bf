/*
 * Holds a process-wide concurrent map of ClientEntry values keyed by string, together with a
 * shared lock object.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientCache {

    public static final Map<String, ClientEntry> cache = new ConcurrentHashMap<>(16);

    public static final Object lock = new Object();
}
