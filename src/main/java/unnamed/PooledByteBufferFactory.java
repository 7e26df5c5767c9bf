/*
 * Contract for building pooled byte buffers from a stream, from a stream of a given size, or from
 * a byte array, and for exposing a MemoryChunkPool either overall or chosen by size.
 */
package unnamed;

import com.facebook.imagepipeline.memory.MemoryChunkPool;
import com.facebook.common.memory.PooledByteBuffer;

import java.io.IOException;
import java.io.InputStream;

public interface PooledByteBufferFactory {
    PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException;

    PooledByteBuffer newByteBuffer(InputStream inputStream, int size) throws IOException;

    PooledByteBuffer newByteBuffer(final byte[] bytes);

    MemoryChunkPool getPool();

    MemoryChunkPool getPoolForSize(int size);
}
