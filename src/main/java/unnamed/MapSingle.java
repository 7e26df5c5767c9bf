/*
 * Single that transforms the one value of a source with a mapper. subscribeActual wraps each
 * observer in a MapObserver and subscribes that to the source, so every subscription runs the
 * mapper separately. Subscription and error signals pass straight through, and only success values
 * are mapped before they reach the downstream observer.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import java.util.Objects;

public final class MapSingle<T, R> extends Single<R> {
    public final Function<? super T, ? extends R> mapper;
    public final SingleSource<? extends T> source;

    public static final class MapObserver<T, R> implements SingleObserver<T> {
        public final SingleObserver<? super R> downstream;
        public final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable error) {
            // Errors from the source never reach the mapper.
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream disposable is passed on unchanged, so disposing downstream disposes the
            // source subscription directly.
            this.downstream.onSubscribe(disposable);
        }

        /**
         * Mapper errors, including a null result, go to onError. Before that, the error is passed
         * to Exceptions.throwIfFatal.
         */
        @Override
        public void onSuccess(T t) {
            R value;
            try {
                value = this.mapper.apply(t);
                Objects.requireNonNull(value, "The mapper function returned a null value.");
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                this.downstream.onError(error);
                // Returning here keeps onSuccess from following onError, so downstream gets
                // exactly one terminal signal.
                return;
            }
            // This call is outside the try, so an exception thrown by the downstream onSuccess is
            // not turned into onError.
            this.downstream.onSuccess(value);
        }
    }

    public MapSingle(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }
}
