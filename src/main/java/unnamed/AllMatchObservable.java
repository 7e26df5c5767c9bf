/*
 * Emits one Boolean telling whether every upstream item passes a predicate. Subscribing wraps the
 * downstream observer in an AllObserver, which tests items as they arrive. The first failing item
 * ends the stream early with false and disposes upstream. A normal completion with no failure
 * yields true, so an empty source gives true. The done flag is shared by all callbacks, so at most
 * one result or error reaches downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AllMatchObservable<T> extends AbstractObservable<T, Boolean> {
   public final Predicate<? super T> predicate;

   public AllMatchObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer<? super Boolean> observer) {
      this.source.subscribe(new AllObserver<>(observer, this.predicate));
   }

   public static final class AllObserver<T> implements Observer<T>, Disposable {
      public final Observer<? super Boolean> downstream;
      public final Predicate<? super T> predicate;
      public Disposable upstream;
      public boolean done;

      public AllObserver(Observer<? super Boolean> downstream, Predicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void onSubscribe(Disposable upstream) {
         // validate rejects a second subscription when upstream is already set, so downstream sees
         // onSubscribe only once.
         if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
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

      @Override
      public void onNext(T t) {
         if (!this.done) {
            boolean passed;

            try {
               passed = this.predicate.test(t);
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               // A throwing predicate cancels upstream first, then goes through onError so done is
               // set and later items are ignored.
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            if (!passed) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.onNext(false);
               this.downstream.onComplete();
            }

         }
      }

      @Override
      public void onError(Throwable e) {
         if (this.done) {
            // An error arriving after a result was already sent cannot reach downstream, so it is
            // handed to SchedulerUtils.reportError instead.
            SchedulerUtils.reportError(e);
         } else {
            this.done = true;
            this.downstream.onError(e);
         }

      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.downstream.onNext(true);
            this.downstream.onComplete();
         }

      }
   }
}
