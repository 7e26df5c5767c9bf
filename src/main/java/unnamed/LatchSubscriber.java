/*
 * An observer combined with a latch of one: subscribing keeps the disposable and completion
 * releases await(). onNext and onError are left to subclasses, which record the value or the
 * error.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

/** Blocks a caller (a latch of one) until an Observable signals; keeps the value or error a subclass takes. */
public abstract class LatchSubscriber<T> extends CountDownLatch implements Observer<T> {
    public T value;
    public Throwable error;
    public Disposable upstream;

    public LatchSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
