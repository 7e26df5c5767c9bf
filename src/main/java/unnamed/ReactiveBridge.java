package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Exposes an ItemSource as a Reactive Streams publisher by wrapping each subscriber.
 */
public final class ReactiveBridge<T> extends AbstractPublisher<T> {
    public final ItemSource<T> source;

    public ReactiveBridge(ItemSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SubscriberAdapter(subscriber));
    }

    /**
     * Forwards every signal unchanged; cancel disposes the upstream token.
     */
    public static final class SubscriberAdapter<T> implements Observer2<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public DisposableToken subscription;

        public SubscriberAdapter(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void cancel() {
            // Calling cancel before onSubscribe throws NullPointerException, since subscription is
            // still null.
            this.subscription.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public void onSubscribe(DisposableToken disposable) {
            // Stored before downstream sees onSubscribe, so a cancel issued inside that call can
            // dispose it.
            this.subscription = disposable;
            this.downstream.onSubscribe(this);
        }

        // Demand is ignored; items are forwarded as they arrive.
        @Override
        public void request(long j) {
        }
    }
}
