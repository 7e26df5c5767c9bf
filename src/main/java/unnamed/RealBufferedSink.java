/*
 * Buffered sink that collects writes in a Buffer and forwards them to an underlying Sink. Each
 * write method appends to the buffer and then calls emitCompleteSegments. That call pushes every
 * full segment onward and holds back only a partly filled tail. Calling flush sends everything,
 * tail included, and then flushes the sink. Calling close does the same and then closes the sink.
 * Once closed is set, every write and flush throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;

public final class RealBufferedSink implements BufferedSink {
  public final Buffer buffer = new Buffer();
  public final Sink sink;
  public boolean closed;

  public RealBufferedSink(Sink sink) {
    this.sink = sink;
  }

    /**
     * 返回完全填充的段内存
     */
  public BufferedSink emitCompleteSegments() throws IOException {
    // 如果已关闭则抛出异常
      if (closed) {
          throw new IllegalStateException("closed");
      }
    // 计算已写满的段中的字节数
    long byteCount = buffer.size;
    if (byteCount != 0L) {
      Segment tail = buffer.head.prev;
      if (tail.limit < 2048 && tail.owner) {
        // Example: with 5000 bytes buffered and a tail where pos 0 and limit 904, 904 is
        // subtracted and 4096 bytes, two full segments, are written.
        byteCount -= tail.limit - tail.pos;
      }
    }

    if (byteCount > 0L) {
        sink.writeSource(buffer, byteCount);
    }
    return this;
  }

    @Override
    public BufferedSink writeUtf8(String s) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeUtf8(s);
        emitCompleteSegments();
        return this;
    }

    /**
     * 把数据添加到流中作为输出类型
     * @param source where to read data from
     * @param byteCount how many bytes to read from {@code source}.
     */
  @Override public void writeSource(Buffer source, long byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeSource(source, byteCount);
    emitCompleteSegments();
  }


  @Override public void flush() throws IOException {
    if (closed) throw new IllegalStateException("closed");
      long byteCount = buffer.size;
      if (byteCount > 0){
          sink.writeSource(buffer,byteCount);
      }
    sink.flush();
  }

  @Override public Buffer buffer() {
    return buffer;
  }

  @Override public BufferedSink write(byte[] source) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    if (source == null) throw new IllegalArgumentException("source == null");
    buffer.write(source, 0, source.length);
    return emitCompleteSegments();
  }

  @Override public BufferedSink write(byte[] source, int offset, int byteCount)
      throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.write(source, offset, byteCount);
    return emitCompleteSegments();
  }

  @Override public long writeAll(Source source) throws IOException {
    long totalBytesRead = 0;
    // Reads up to 2048 bytes at a time until the source returns -1, emitting full segments after
    // each read. The cast means any Source that is not a RealSource throws ClassCastException.
    for (long readCount; (readCount = ((RealSource) source).read(buffer, 2048L)) != -1; ) {
      totalBytesRead += readCount;
      emitCompleteSegments();
    }
    return totalBytesRead;
  }

  @Override public BufferedSink writeDecimalLong(long v) throws IOException {
    if (closed) throw new IllegalStateException("closed");
      buffer.writeDecimalLong(v);
      emitCompleteSegments();
    return this;
    }

    @Override
    public BufferedSink writeByteString(com.meizu.cloud.pushsdk.c.g.e byteString) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        if (byteString == null) throw new IllegalArgumentException("byteString == null");
        byteString.a(buffer);
        emitCompleteSegments();
        return this;
    }

    @Override
  public void close() {
    if (closed) return;

    // Emit buffered data to the underlying sink. If this fails, we still need
    // to close the sink; otherwise we risk leaking resources.
    Throwable thrown = null;
    try {
      if (buffer.size > 0) {
          sink.writeSource(buffer, buffer.size);
      }
    } catch (Throwable e) {
      thrown = e;
    }

    try {
      sink.close();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }

    // The sink is marked closed even if writing or closing failed, so a second close returns at
    // once. The first failure is the one rethrown.
    closed = true;
    if (thrown != null) throw sneakyThrow(thrown);
  }

  @Override public String toString() {
    return "buffer(" + sink + ")";
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns; the RuntimeException return type only lets callers write "throw
    // sneakyThrow(e)".
    throw (T) thrown;
  }
}
