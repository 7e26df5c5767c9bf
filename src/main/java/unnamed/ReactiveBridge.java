/*
 * Each Flowable subscription creates a fresh SubscriberAdapter and subscribes it to the source
 * Observable, so every subscriber gets its own upstream subscription. The adapter passes onNext,
 * onError and onComplete straight through, and cancel disposes the upstream Disposable.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Exposes an Observable as a Reactive Streams publisher by wrapping each subscriber.
 */
public final class ReactiveBridge<T> extends Flowable<T> {
    public final Observable<T> source;

    public ReactiveBridge(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SubscriberAdapter(subscriber));
    }

    /**
     * Serves at once as the Observable's Observer and as the Subscription handed to the downstream
     * Subscriber.
     */
    public static final class SubscriberAdapter<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable subscription;

        public SubscriberAdapter(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void cancel() {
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
        public void onSubscribe(Disposable disposable) {
            // The Disposable is stored before downstream.onSubscribe runs, so a subscriber that
            // cancels from inside onSubscribe finds it set.
            this.subscription = disposable;
            this.downstream.onSubscribe(this);
        }

        // Demand is ignored; items are forwarded as they arrive.
        @Override
        public void request(long j) {
        }
    }
}
