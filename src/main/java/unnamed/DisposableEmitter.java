package unnamed;

/**
 * Lets a producer attach cleanup and check whether it has been disposed.
 */
public interface DisposableEmitter<T> extends ValueEmitter<T> {
    void setDisposable(DisposableResource d);

    void setCancellable(CancelAction c);

    boolean isDisposed();
}
