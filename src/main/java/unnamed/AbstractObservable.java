/*
 * An RxJava Observable base that stores its upstream once, in the constructor; subclasses still
 * implement subscribeActual to connect an observer to it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** An Observable that reads one upstream source (its subclasses subscribe their own observer to it). */
public abstract class AbstractObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public AbstractObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
