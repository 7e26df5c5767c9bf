/*
 * An Observable operator that drops every item and passes on only completion or error.
 * subscribeActual wraps the downstream observer in IgnoreElementsObserver and subscribes it to the
 * source. The wrapper hands itself to the downstream as the Disposable, so disposing downstream
 * reaches the upstream subscription.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ObservableIgnoreElements<T> extends AbstractObservable<T, T> {

    public ObservableIgnoreElements(ObservableSource<T> source) {
        super(source);
    }

    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        /**
         * Null until onSubscribe runs, so dispose and isDisposed must not be called before then.
         */
        public Disposable                  upstream;
        public final Observer<? super T> downstream;

        public IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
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
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        /**
         * Items are deliberately dropped; only terminal events reach downstream.
         */
        @Override
        public void onNext(T t) {
        }


        @Override
        public void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Downstream gets this wrapper, not the raw upstream disposable.
            downstream.onSubscribe(this);
        }

    }

    @Override
    public                                               void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new IgnoreElementsObserver<T>(observer));
    }
}
