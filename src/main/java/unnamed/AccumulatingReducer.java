package unnamed;

public final class AccumulatingReducer<T, S> implements BiFunction {
    public final ErrorConsumer<ValueEmitter<T>> consumer;

    public AccumulatingReducer(ErrorConsumer<ValueEmitter<T>> errorConsumer) {
        this.consumer = errorConsumer;
    }

    @Override
    public Object apply(Object s, Object t) throws Exception {
        ValueEmitter emitter = (ValueEmitter) t;
        this.consumer.accept(emitter);
        return s;
    }
}
