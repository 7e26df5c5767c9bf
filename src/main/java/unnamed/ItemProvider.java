package unnamed;

public interface ItemProvider<T> {
    /**
     * Implementations expose their items as an EventEmitter of T.
     */
    EventEmitter<T> asFlow();
}
