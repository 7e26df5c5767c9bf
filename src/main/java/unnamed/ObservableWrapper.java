/*
 * Passes every event from the source to the observer unchanged while hiding the source's
 * Disposable. Each subscription wraps the observer in a new DownstreamObserver. The observer only
 * receives that wrapper, which forwards dispose and isDisposed to the upstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper<T> extends AbstractObservable<T, T> {
    public ObservableWrapper(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DownstreamObserver<>(observer));
    }

    public static final class DownstreamObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public DownstreamObserver(Observer<? super T> downstreamObserver) {
            this.downstream = downstreamObserver;
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe, so calling dispose or isDisposed before then
            // throws NullPointerException.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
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
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first non-null Disposable; a later one is disposed and
            // rejected, so upstream is never replaced.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Handing over this instead of the upstream means the downstream can dispose only
                // through this wrapper.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
