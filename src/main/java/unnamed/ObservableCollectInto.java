/*
 * A Single that subscribes to the source, asks initialSupplier for one container per subscription,
 * passes each item to collector along with that container, and emits the same container when the
 * source completes. If the supplier throws or returns null, the observer gets the error and the
 * source is never subscribed. If the collector throws, the upstream is disposed and the error goes
 * downstream. fuseToObservable builds the equivalent Observable from the same three parts.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableCollect;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableCollectInto<T, U> extends Single<U> implements FuseToObservable<U> {
   public final ObservableSource<T> source;
   public final Callable<? extends U> initialSupplier;
   public final BiConsumer<? super U, ? super T> collector;

   public ObservableCollectInto(ObservableSource<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
      this.source = source;
      this.initialSupplier = initialSupplier;
      this.collector = collector;
   }

   @Override
   public Observable<U> fuseToObservable() {
      return new ObservableCollect<>(this.source, this.initialSupplier, this.collector);
   }

   @Override
   public void subscribeActual(SingleObserver<? super U> actual) {
      Object u;
      try {
         // Runs once per subscription, so each subscriber fills its own container.
         u = this.initialSupplier.call();
         Objects.requireNonNull(u, "The initialSupplier returned a null value");
      } catch (Throwable e) {
         // Gives the observer an empty disposable and then the error.
         EmptyDisposable.error(e, actual);
         return;
      }

      this.source.subscribe(new ObservableCollectInto.CollectIntoObserver<>(actual, (U)u, this.collector));
   }

   public static final class CollectIntoObserver<T, U> implements Observer<T>, Disposable {
      public final SingleObserver<? super U> downstream;
      public final BiConsumer<? super U, ? super T> collectorFn;
      public final U value;
      /**
       * Set once in onSubscribe; validate rejects a second upstream. dispose and isDisposed need
       * it set.
       */
      public Disposable upstream;
      /**
       * Set on the first terminal signal, so later items and completion are ignored.
       */
      public boolean done;

      public CollectIntoObserver(SingleObserver<? super U> actual, U value, BiConsumer<? super U, ? super T> collectorFn) {
         this.downstream = actual;
         this.collectorFn = collectorFn;
         this.value = value;
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T t) {
         if (!this.done) {
            try {
               this.collectorFn.accept(this.value, t);
            } catch (Throwable e) {
               // Disposing first stops the source. onError then sets done, so later items are
               // dropped.
               this.upstream.dispose();
               this.onError(e);
            }
         }
      }

      @Override
      public void onError(Throwable t) {
         if (this.done) {
            // An error after a terminal signal goes to the global handler, so downstream gets at
            // most one terminal event.
            RxJavaPlugins.onError(t);
         } else {
            this.done = true;
            this.downstream.onError(t);
         }
      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            // Emits the same container instance that the collector filled in place.
            this.downstream.onSuccess(this.value);
         }
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
