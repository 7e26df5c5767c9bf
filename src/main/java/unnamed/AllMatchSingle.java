/*
 * Tells a single observer whether every item of an observable source passes a predicate. It sends
 * FALSE at the first failing item, TRUE when the source completes without one (including an empty
 * source), and an error if the predicate throws or the source fails. Each subscriber gets an inner
 * observer whose done flag lets at most one terminal signal reach downstream. When fused into an
 * observable chain, an ObservableAll is built from the same source and predicate instead.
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
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableAll;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AllMatchSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final Predicate<? super T> predicate;
    public final ObservableSource<T> source;

    public AllMatchSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // Builds the observable form of the same check from the same source and predicate.
        return new ObservableAll<>(this.source, this.predicate);
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Each subscription gets its own inner observer, so the done flag and the upstream
        // reference are never shared between subscribers.
        this.source.subscribe(new AllMatchObserver<>(observer, this.predicate));
    }

    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        @Override
        public void onSubscribe(Disposable d) {
            // A second subscription is refused while upstream is already set, so downstream
            // receives onSubscribe once, with this observer as its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public AllMatchObserver(SingleObserver<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean matches;
            try {
                matches = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown; other errors first dispose upstream so no more items
                // arrive, then go through onError, which still finds done false and forwards them.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Setting done before disposing makes any later onNext, onError or onComplete from
            // upstream a no-op or a global report, so downstream never gets a second result.
            if (!matches) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // Once a result has been sent, an error can no longer reach downstream, so it is
                // passed to SchedulerUtils.reportError instead.
                SchedulerUtils.reportError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public void dispose() {
            // Disposal goes straight to upstream, which onSubscribe must already have set.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
