package unnamed;

import java.io.Closeable;

/**
 * A subclass that is not a CloseableHandle fails in close with ClassCastException.
 */
public abstract class AbstractCloseable  implements Closeable {
  // Every instance is expected to be a CloseableHandle; its handle is what gets closed.
  @Override public void close() {
    ResourceCloser.close(((CloseableHandle) this).handle);
  }
}
