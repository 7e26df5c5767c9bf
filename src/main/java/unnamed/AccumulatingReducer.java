/*
 * Wraps an emitter consumer as a two-argument function that feeds the second argument, cast to
 * Emitter, to the consumer and returns the first argument unchanged.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;

public final class AccumulatingReducer<T, S> implements BiFunction {
    public final Consumer<Emitter<T>> consumer;

    public AccumulatingReducer(Consumer<Emitter<T>> errorConsumer) {
        this.consumer = errorConsumer;
    }

    @Override
    public Object apply(Object s, Object t) throws Exception {
        Emitter emitter = (Emitter) t;
        this.consumer.accept(emitter);
        return s;
    }
}
