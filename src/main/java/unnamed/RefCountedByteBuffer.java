package unnamed;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.memory.PooledByteBuffer;

/** PooledByteBuffer over a shared memory block, limited to its first {@code size} bytes. */
public class RefCountedByteBuffer implements PooledByteBuffer {

  @VisibleForTesting
  public RefHandle<MemoryBlock> closeableRef;
  public final int size;

  public RefCountedByteBuffer(
      RefHandle<MemoryBlock> closeableRef,
      int size) {
    // The readable size may be 0 but may not exceed the length of the underlying block.
    ArgumentChecks.checkArgument(size >= 0 && size <= closeableRef.get().getSize());
    // Keeps a duplicate of the caller's handle, and close() closes only that duplicate.
    this.closeableRef = closeableRef.duplicate();
    this.size = size;
  }

  @Override
  public synchronized int read(int offset, byte[] buffer, int index, int size) {
    checkNotClosed();
    // Bounds are checked against this.size, so bytes past it stay unreadable even when the block
    // is larger.
    ArgumentChecks.checkArgument(offset + size <= this.size);
    return closeableRef.get().read(offset, buffer, index, size);
  }

  @Override
  public synchronized byte read(int offset) {
    checkNotClosed();
    ArgumentChecks.checkArgument(offset >= 0);
    ArgumentChecks.checkArgument(offset < this.size);
    return closeableRef.get().read(offset);
  }

  @Override
  public synchronized void close() {
    // Only the first close() reaches the handle. Later calls find it null and do nothing.
    if (closeableRef != null) {
      closeableRef.close();
    }
    closeableRef = null;
  }

  @Override
  public synchronized boolean isClosed() {
    return !RefHandle.isValid(closeableRef);
  }

  @Override
  public synchronized int size() {
    checkNotClosed();
    return size;
  }

  public void checkNotClosed() {
    synchronized (this) {
      if (isClosed()) {
        throw new ClosedException();
      }
    }
  }
}
