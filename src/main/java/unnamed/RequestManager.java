/*
 * A lock-guarded set of cancellable requests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The requests in flight for one screen; requests add and remove themselves under its lock, and
 * the screen cancels the rest when it goes away.
 */
public class RequestManager {
    public final Set<Cancellable> pendingRequests = new HashSet<>();

    public void cancelAll() {
        List<Cancellable> requests;
        // The set is copied and cleared under the lock, and the requests are cancelled outside it.
        // This way a request that removes itself during cancel does not change the set being
        // iterated.
        synchronized (this) {
            requests = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (Cancellable request : requests) {
            request.cancel();
        }
    }
}
