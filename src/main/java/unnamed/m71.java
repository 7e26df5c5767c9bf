/*
 * Callback that pushes values through an ObservableEmitter and may throw any Exception.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

public interface m71<T> {
    void a(ObservableEmitter<T> emitter) throws Exception;
}
