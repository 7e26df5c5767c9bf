package unnamed;

/**
 * Adapts a step that emits through the emitter into a function that returns the state unchanged.
 */
public final class AccumulatorFunction<T, S> implements BinaryFunction {
   public final BinaryConsumer<S, ValueEmitter<T>> accumulator;

   public AccumulatorFunction(BinaryConsumer<S, ValueEmitter<T>> accumulator) {
      this.accumulator = accumulator;
   }

   @Override
   public Object apply(Object state, Object emitter) throws Exception {
      ValueEmitter valueEmitter = (ValueEmitter) emitter;
      this.accumulator.accept((S) state, valueEmitter);
      return state;
   }
}
