/*
 * Defers an image-pipeline request by one hop. produceResults wraps the call to the input producer
 * in a runnable and hands it to a shared handoff queue, so the input producer starts only when the
 * queue runs that runnable. The runnable computes no result of its own: when it succeeds it
 * reports the step as finished to the context's listener, then forwards the same consumer and
 * context to the input producer. Cancelling the context cancels the runnable and drops it from the
 * queue, so a request cancelled while waiting never reaches the input producer.
 */
package unnamed;

import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import java.util.Objects;

public class BackgroundThreadHandoffProducer<T> implements Producer<T> {
   public final Producer<T> inputProducer;
   public final ThreadHandoffProducerQueue handoffQueue;

   public BackgroundThreadHandoffProducer(Producer<T> inputProducer, ThreadHandoffProducerQueue handoffQueue) {
      // Fails fast with NullPointerException at construction if no input producer is given.
      Objects.requireNonNull(inputProducer);
      this.inputProducer = inputProducer;
      this.handoffQueue = handoffQueue;
   }

   @Override
   public void produceResults(Consumer<T> consumer, ProducerContext context) {
      try {
         FrescoSystrace.isTracing();
         ProducerListener2 listener = context.getProducerListener();
         StatefulProducerRunnable<T> runnable = new StatefulProducerRunnable<T>(consumer, listener, context, "BackgroundThreadHandoffProducer") {
            @Override
            public void disposeResult(T result) {
            }

            @Override
            public T getResult() throws Exception {
               // No work happens here; returning null just lets the runnable move on to onSuccess,
               // which does the real forwarding.
               return null;
            }

            @Override
            public void onSuccess(T result) {
               listener.onProducerFinishWithSuccess(context, "BackgroundThreadHandoffProducer", null);
               BackgroundThreadHandoffProducer.this.inputProducer.produceResults(consumer, context);
            }
         };
         context.addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
               runnable.cancel();
               BackgroundThreadHandoffProducer.this.handoffQueue.remove(runnable);
            }
         });
         this.handoffQueue.addToQueueOrExecute(runnable);
      } finally {
         FrescoSystrace.isTracing();
      }
   }
}
