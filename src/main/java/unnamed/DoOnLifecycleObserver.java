/*
 * Wraps a downstream observer so a subscribe hook sees the upstream disposable before anything
 * else, and a dispose hook runs before the upstream is disposed. The upstream field doubles as the
 * terminal flag: onError, onComplete and dispose each swap it to DISPOSED, so only the first of
 * them reaches the downstream or the hook. An error arriving after that goes to the global error
 * reporter.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

/** Observer that runs callbacks on subscribe and dispose before forwarding to the downstream observer. */
public final class DoOnLifecycleObserver<T> implements Observer<T>, Disposable {
  public final Observer<? super T> downstream;
  public final Consumer<? super Disposable> onSubscribeConsumer;
  public final Action onDisposeAction;
  public Disposable upstream;

  public DoOnLifecycleObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribeConsumer, Action onDisposeAction) {
    this.downstream = downstream;
    this.onSubscribeConsumer = onSubscribeConsumer;
    this.onDisposeAction = onDisposeAction;
  }
  
  @Override
  public void onSubscribe(Disposable upstream) {
    try {
      this.onSubscribeConsumer.accept(upstream);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
      EmptyDisposable.error(ex, this.downstream);
      return;
    } // end catch

    // validate keeps the first upstream: a second one is disposed and reported as a protocol
    // violation instead of replacing it.
    if (DisposableHelper.validate(this.upstream, upstream)) {
      this.upstream = upstream;
      this.downstream.onSubscribe(this);
    } // end if
  } // end onSubscribe()
  
  @Override
  public void onNext(T t) {
    this.downstream.onNext(t);
  } // end onNext()
  
  @Override
  public void onError(Throwable t) {
    Disposable current = this.upstream;
    if (current != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(t);
    } // end if
    else SchedulerUtils.reportError(t);
  } // end onError()
  
  @Override
  public void onComplete() {
    Disposable current = this.upstream;
    if (current != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onComplete();
    } // end if
  } // end onComplete()

  @Override
  public void dispose() {
    Disposable current = this.upstream;
    if (current != DisposableHelper.DISPOSED) {
      this.upstream = DisposableHelper.DISPOSED;
      try {
        onDisposeAction.run();
      } // end try
      catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        SchedulerUtils.reportError(e);
      } // end catch
      // The upstream is disposed after the hook even when the hook threw, because that failure is
      // only reported.
      current.dispose();
    } // end if
  } // end dispose()

  @Override
  public boolean isDisposed() {
    // After any terminal event or dispose this reads the DISPOSED marker, which reports true.
    return upstream.isDisposed();
  } // end isDisposed()
}
