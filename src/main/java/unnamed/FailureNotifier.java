/*
 * Runnable that, when run, looks up the callback registered under its key in a TaskRegistry and
 * reports error code 1003 to it; if no callback is found, nothing happens.
 */
package unnamed;

public final class FailureNotifier implements Runnable {
    public final TaskRegistry registry;
    public final String key;

    public FailureNotifier(TaskRegistry taskRegistry, String str) {
        this.registry = taskRegistry;
        this.key = str;
    }

    @Override
    public final void run() {
        TaskRegistry.Callback callback = this.registry.findCallback(this.key);
        if (callback != null) {
            callback.onError(1003);
        }
    }
}
