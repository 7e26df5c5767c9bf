/*
 * Exposes the first size bytes of a shared MemoryChunk as a Fresco PooledByteBuffer and holds its
 * own clone of the chunk reference until close. Each accessor is synchronized and calls
 * checkNotClosed first, so use after close throws ClosedException.
 */
package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.MemoryChunk;
import com.facebook.common.internal.Preconditions;
import androidx.annotation.VisibleForTesting;

import com.facebook.common.memory.PooledByteBuffer;

/** PooledByteBuffer over a shared memory block, limited to its first {@code size} bytes. */
public class RefCountedByteBuffer implements PooledByteBuffer {

  @VisibleForTesting
  public CloseableReference<MemoryChunk> closeableRef;
  public final int size;

  public RefCountedByteBuffer(
      CloseableReference<MemoryChunk> closeableRef,
      int size) {
    // The view may not exceed the chunk: with a 4096-byte chunk, size 5000 fails and 0 passes.
    Preconditions.checkArgument(size >= 0 && size <= closeableRef.get().getSize());
    // Cloning gives this buffer its own reference, independent of the one the caller passed in.
    this.closeableRef = closeableRef.clone();
    this.size = size;
  }

  @Override
  public synchronized int read(int offset, byte[] buffer, int index, int size) {
    checkNotClosed();
    // Only the end is checked against size: with size 100, offset 90 plus length 20 gives 110 and
    // fails.
    Preconditions.checkArgument(offset + size <= this.size);
    return closeableRef.get().read(offset, buffer, index, size);
  }

  @Override
  public synchronized byte read(int offset) {
    checkNotClosed();
    Preconditions.checkArgument(offset >= 0);
    Preconditions.checkArgument(offset < this.size);
    return closeableRef.get().read(offset);
  }

  @Override
  public synchronized long getNativePtr() {
    checkNotClosed();
    return closeableRef.get().getNativePtr();
  }

  @Override
  public synchronized java.nio.ByteBuffer getByteBuffer() {
    checkNotClosed();
    return closeableRef.get().getByteBuffer();
  }

  @Override
  public synchronized void close() {
    if (closeableRef != null) {
      closeableRef.close();
    }
    // Nulling the field makes isClosed true and turns a second close into a no-op.
    closeableRef = null;
  }

  @Override
  public synchronized boolean isClosed() {
    return !CloseableReference.isValid(closeableRef);
  }

  @Override
  public synchronized int size() {
    checkNotClosed();
    return size;
  }

  public void checkNotClosed() {
    synchronized (this) {
      if (isClosed()) {
        throw new PooledByteBuffer.ClosedException();
      }
    }
  }
}
