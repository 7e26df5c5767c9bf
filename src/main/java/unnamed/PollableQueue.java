package unnamed;

/**
 * Redeclares poll from BasicQueue, returning an element of type T.
 */
public interface PollableQueue<T> extends BasicQueue<T> {
  @Override
  public T poll();
}
