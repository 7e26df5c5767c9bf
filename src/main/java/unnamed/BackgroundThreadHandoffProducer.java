package unnamed;

import java.util.Objects;

public class BackgroundThreadHandoffProducer<T> implements Producer<T> {
   public final Producer<T> inputProducer;
   public final HandoffQueue handoffQueue;

   public BackgroundThreadHandoffProducer(Producer<T> inputProducer, HandoffQueue handoffQueue) {
      Objects.requireNonNull(inputProducer);
      this.inputProducer = inputProducer;
      this.handoffQueue = handoffQueue;
   }

   @Override
   public void produceResults(Consumer2<T> consumer, ProducerContext context) {
      try {
         Tracing.isTracing();
         ProducerListener listener = context.getProducerListener();
         StatefulProducerRunnable<T> runnable = new StatefulProducerRunnable<T>(consumer, listener, context, "BackgroundThreadHandoffProducer") {
            @Override
            public void disposeResult(T result) {
            }

            @Override
            public T getResult() throws Exception {
               return null;
            }

            @Override
            public void onSuccess(T result) {
               // Success is reported before delegating, so the listener sees this step finish
               // ahead of the input producer's work.
               listener.onFinishWithSuccess(context, "BackgroundThreadHandoffProducer", null);
               BackgroundThreadHandoffProducer.this.inputProducer.produceResults(consumer, context);
            }
         };
         context.addCallbacks(new ContextCallbacks() {
            @Override
            public void onCancellationRequested() {
               // Cancelled requests are also taken off the queue, not only marked cancelled.
               runnable.cancel();
               BackgroundThreadHandoffProducer.this.handoffQueue.remove(runnable);
            }
         });
         this.handoffQueue.enqueue(runnable);
      } finally {
         Tracing.isTracing();
      }
   }
}
