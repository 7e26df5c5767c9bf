/*
 * Collects every item of an ObservableSource into a collection and emits that collection as a
 * Single once the source completes. Each subscription asks the supplier for a fresh collection,
 * then subscribes the source with a CollectSubscriber. That subscriber adds items, hands the
 * collection downstream on completion and drops it on error. fuseToObservable exposes the same
 * source and supplier as an Observable instead.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableToList;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableCollectSingle<T, U extends Collection<? super T>> extends Single<U> implements FuseToObservable<U> {
    public final ObservableSource<T> source;

    public final Callable<U> collectionSupplier;

    public ObservableCollectSingle(ObservableSource<T> source, int defaultCapacityHint) {
        this.source = source;
        // The raw cast to Callable is unchecked and only fits when U can hold the ArrayList that
        // the supplier creates with the given capacity hint.
        this.collectionSupplier = (Callable) Functions.createArrayList(defaultCapacityHint);
    }

    public ObservableCollectSingle(ObservableSource<T> source,
                                   Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public Observable<U> fuseToObservable() {
        return new ObservableToList<>(source, collectionSupplier);
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> t) {
        U c;

        try {
            c = Objects.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other failure, including a null collection, goes to
            // the observer through an empty disposable, and the source is never subscribed.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, t);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(t, c));
    }

    public static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public final SingleObserver<? super U> downstream;

        public U collection;

        public Disposable upstream;

        public CollectSubscriber(SingleObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is set, so the downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Dropping the reference lets the partly filled collection be garbage collected once
            // an error ends the sequence.
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = collection;
            // The reference is cleared before onSuccess, so this subscriber no longer holds the
            // collection once downstream owns it.
            collection = null;
            downstream.onSuccess(c);
        }
    }
}
