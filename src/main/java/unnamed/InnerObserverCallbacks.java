/*
 * Callbacks through which inner queued observers report each item, completion or error to their
 * owner, plus a drain request.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerObserverCallbacks<T> {
   void drain();

   void innerComplete(InnerQueuedObserver<T> observer);

   void innerError(InnerQueuedObserver<T> observer, Throwable error);

   void innerNext(InnerQueuedObserver<T> observer, T value);
}
