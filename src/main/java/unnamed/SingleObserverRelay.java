/*
 * Forwards a Single's result or error to a MaybeObserver, keeping the upstream Disposable in an
 * AtomicReference supplied by the caller.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverRelay<R> implements SingleObserver<R> {

    public final AtomicReference<Disposable> disposable;
    public final MaybeObserver<? super R> downstream;

    public SingleObserverRelay(AtomicReference<Disposable> disposable, MaybeObserver<? super R> downstream) {
        this.disposable = disposable;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace stores d without disposing the previous value; if the reference already holds
        // the disposed marker, d is disposed instead.
        DisposableHelper.replace(disposable, d);
    }

    @Override
    public void onSuccess(R value) {
        // A Single success maps to Maybe onSuccess, and this relay never calls onComplete.
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
