/*
 * Hands one fixed value to a Subscriber on demand: the first request with a positive count sends
 * value, followed by onComplete.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SingleItemSubscription<T> implements Subscription {
    public final T value;
    public final Subscriber<? super T> subscriber;
    public boolean requested;

    public SingleItemSubscription(T value, Subscriber<? super T> subscriber) {

        super();
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void request(long count) {
        // requested is set before emitting, so a request made from inside onNext or onComplete
        // sends nothing more; a count of zero or less does nothing.
        if(count > 0L && !this.requested) {
            this.requested = true;
            Subscriber<? super T> target = this.subscriber;
            target.onNext(this.value);
            target.onComplete();
        }
    }
}
