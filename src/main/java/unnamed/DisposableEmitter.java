package unnamed;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Extends the value emitter with hooks to attach a Disposable or Cancellable and to ask whether it
 * has been disposed.
 */
public interface DisposableEmitter<T> extends Emitter<T> {
    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean isDisposed();
}
