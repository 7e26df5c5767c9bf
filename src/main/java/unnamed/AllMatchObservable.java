package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits one value. It is false at the first item that fails the predicate, or true when upstream
 * completes without a failure, which includes an empty source.
 */
public final class AllMatchObservable<T> extends AbstractObservable<T, Boolean> {
   public final ValuePredicate<? super T> predicate;

   public AllMatchObservable(UpstreamSource<T> source, ValuePredicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer2<? super Boolean> observer) {
      this.source.subscribe(new AllObserver<>(observer, this.predicate));
   }

   public static final class AllObserver<T> implements Observer2<T>, DisposableResource {
      public final Observer2<? super Boolean> downstream;
      public final ValuePredicate<? super T> predicate;
      public DisposableResource upstream;
      public boolean done;

      public AllObserver(Observer2<? super Boolean> downstream, ValuePredicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void onSubscribe(DisposableResource upstream) {
         // validate rejects a second onSubscribe, so only the first upstream is kept.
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
               // Upstream is disposed before the error is forwarded, so no further items reach the
               // predicate.
               DisplayUtils.handleFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            if (!passed) {
               // done is set before signalling, so later upstream events are ignored or sent to
               // the global handler.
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
            // An error that arrives after a terminal signal goes to the global handler, not
            // downstream.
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
