/*
 * RxJava operator: subscribeActual wraps the downstream observer in SwitchIfEmptyObserver, which
 * forwards items, errors and completion while tracking whether the first source emitted anything.
 * If the first source completes empty, the same wrapper subscribes to secondSource, and its items,
 * error or completion reach downstream as usual. Both subscriptions share one
 * SequentialDisposable.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

/**
 * Emits the items of the source; a source that completes without any is followed by secondSource,
 * through this same observer.
 */
public final class ObservableSwitchIfEmpty<T> extends AbstractObservable<T, T> {

    public final ObservableSource<? extends T> secondSource;

    public ObservableSwitchIfEmpty(ObservableSource<T> source, ObservableSource<? extends T> secondSource) {
        super(source);
        this.secondSource = secondSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(observer, secondSource);
        // Downstream receives the SequentialDisposable before any upstream exists, so one dispose
        // call cancels whichever source is active.
        observer.onSubscribe(parent.disposable);
        source.subscribe(parent);
    }

    public static final class SwitchIfEmptyObserver<T> implements Observer<T> {

        public final Observer<? super T> downstream;

        public final ObservableSource<? extends T> nextSource;

        public final SequentialDisposable disposable;

        /**
         * True until the first item arrives; it is also cleared at the switch, so secondSource is
         * subscribed at most once.
         */
        public boolean empty;

        public SwitchIfEmptyObserver(Observer<? super T> actual, ObservableSource<? extends T> nextSource) {
            this.downstream = actual;
            this.nextSource = nextSource;
            this.empty = true;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each source's disposable is swapped into the same container, so it always points at
            // the current subscription.
            this.disposable.update(disposable);
        }

        @Override
        public void onNext(T t) {
            if (empty) {
                empty = false;
            }
            // Items from both sources pass straight through, with nothing buffered.
            downstream.onNext(t);
        }

        @Override
        public void onComplete() {
            if (empty) {
                // Cleared before subscribing, so an empty secondSource completes downstream
                // instead of being subscribed again and again.
                empty = false;
                // Reuses this observer, so the second source's onSubscribe lands in the same
                // SequentialDisposable.
                nextSource.subscribe(this);
            } else {
                // Reached when the first source emitted something, or when secondSource completes,
                // since empty is false by then.
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error from either source ends the stream at once; the second source is not tried.
            downstream.onError(e);
        }


    }
}
