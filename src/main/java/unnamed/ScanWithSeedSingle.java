/*
 * Reduces an observable source to a single value, starting each subscription from its own seed and
 * folding every item into it with the accumulator. The Single emits the final accumulated value;
 * for example, seed 0, items 1, 2, 3 and addition give 6.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ScanWithSeedSingle<T, R> extends Single<R> {
    public final ObservableSource<T> source;

    public final Callable<R> seedSupplier;

    public final BiFunction<R, ? super T, R> accumulator;

    public ScanWithSeedSingle(ObservableSource<T> source, Callable<R> seedSupplier,
        BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        R r;
        try {
            // seedSupplier is called once per subscription.
            r = this.seedSupplier.call();
            Objects.requireNonNull(r, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other failure, including a null seed, reaches the
            // observer as onError after an empty disposable.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        new ObservableReduceSeedSingle<>(this.source, r, this.accumulator).subscribe(observer);
    }
}
