package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Redeclares poll from SimpleQueue, returning an element of type T.
 */
public interface PollableQueue<T> extends SimpleQueue<T> {
  @Override
  public T poll();
}
