/*
 * Queues frog items for storage and batched upload. dispatch turns an item into JSON on the
 * caller's thread. A single-thread executor then appends the item, counts it and, when
 * ThresholdPolicy agrees, uploads the stored items from the front in batches. Only that thread
 * touches sinceUpload and the storage here, so neither needs a lock.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stores each frog item, then uploads the stored items in batches of the policy's threshold when
 * the policy says so. Storing and uploading run on one background thread, in order.
 */
public class FrogDispatcher {
    private final FrogStorage storage;
    private final FrogEndpoint endpoint;
    private final ThresholdPolicy policy;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int sinceUpload;

    public FrogDispatcher(FrogStorage storage, FrogEndpoint endpoint, ThresholdPolicy policy) {
        this.storage = storage;
        this.endpoint = endpoint;
        this.policy = policy;
    }

    public void dispatch(LoadResult item) {
        final String json;
        try {
            json = item.toJson();
        } catch (Exception e) {
            ErrorReporter.report(this, "frog item to json", e);
            return;
        }
        executor.execute(() -> {
            storage.add(json);
            sinceUpload++;
            List<String> stored = storage.load();
            if (policy.shouldUpdate(sinceUpload, stored.size())) {
                sinceUpload = 0;
                // A threshold of zero or less still sends one item per request. With threshold 10,
                // 25 stored items go up as 10, 10, then 5.
                int batch = Math.max(1, policy.getThreshold());
                while (!stored.isEmpty()) {
                    List<String> part = stored.subList(0, Math.min(batch, stored.size()));
                    // A failed upload stops the loop and keeps the rest stored until the policy
                    // next agrees; sinceUpload is already 0 by then.
                    if (!endpoint.upload(part)) break;
                    storage.removeFirst(part.size());
                    stored = storage.load();
                }
            }
        });
    }
}
