/*
 * Keeps the first item, or an error, in inherited fields, then calls countDown. After the first
 * item it disposes the upstream.
 */
package unnamed;

public final class BlockingFirstSubscriber<T> extends LatchSubscriber<T> {
    @Override
    public void onError(Throwable error) {
        // An error that arrives after a value is ignored, so the value is what gets reported.
        if (this.value == null) {
            this.error = error;
        }

        this.countDown();
    }

    @Override
    public void onNext(T value) {
        // A null value means nothing has arrived yet, so any later items are dropped.
        if (this.value == null) {
            this.value = value;
            this.upstream.dispose();
            this.countDown();
        }

    }
}
