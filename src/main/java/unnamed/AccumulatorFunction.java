/*
 * Adapts a two-argument consumer into a stateful generator step. Each call hands the current state
 * and an emitter to the consumer, then returns that same state unchanged for the next call.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiConsumer;

public final class AccumulatorFunction<T, S> implements BiFunction {
   public final BiConsumer<S, Emitter<T>> accumulator;

   public AccumulatorFunction(BiConsumer<S, Emitter<T>> accumulator) {
      this.accumulator = accumulator;
   }

   @Override
   public Object apply(Object state, Object emitter) throws Exception {
      Emitter valueEmitter = (Emitter) emitter;
      this.accumulator.accept((S) state, valueEmitter);
      return state;
   }
}
