/*
 * Makes pooled byte buffers by writing into a memory-pooled output stream tied to one pool, either
 * by copying an input stream or by writing a byte array. Each method that returns a buffer takes
 * it from the stream and then closes the stream in a finally block, so the stream is closed even
 * when the copy fails.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferOutputStream;

import java.io.IOException;
import java.io.InputStream;

public class MemoryPooledBufferFactory implements PooledByteBufferFactory
{
	public final com.facebook.imagepipeline.memory.b bufferPool;
	public final PooledByteStreams pooledByteStreams;


	public MemoryPooledBufferFactory(com.facebook.imagepipeline.memory.b bufferPool, PooledByteStreams pooledByteStreams)
	{
		this.bufferPool = bufferPool;
		this.pooledByteStreams = pooledByteStreams;
	}


	@Override
	public PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException
	{
		// With no size given, the starting size comes from bufferPool.k[0], the same as in
		// newOutputStream().
		MemoryPooledByteBufferOutputStream outStream =
			new MemoryPooledByteBufferOutputStream(bufferPool, bufferPool.k[0]);
		try
		{
			pooledByteStreams.copy(inputStream, outStream);
			return outStream.g();
		}
		finally
		{
			outStream.close();
		}
	}


	@Override
	public PooledByteBuffer newByteBuffer(InputStream inputStream, int size)
		throws IOException
	{
		MemoryPooledByteBufferOutputStream outStream =
			new MemoryPooledByteBufferOutputStream(bufferPool, size);
		try
		{
			pooledByteStreams.copy(inputStream, outStream);
			return outStream.g();
		}
		finally
		{
			outStream.close();
		}
	}


	@Override
	public PooledByteBufferOutputStream newOutputStream()
	{
		return new MemoryPooledByteBufferOutputStream(bufferPool, bufferPool.k[0]);
	}


	@Override
	public PooledByteBuffer newByteBuffer(byte[] bytes)
	{
		MemoryPooledByteBufferOutputStream bos =
			new MemoryPooledByteBufferOutputStream(bufferPool, bytes.length);

		try
		{
			bos.write(bytes,0,bytes.length);
			return bos.g();
		}
		catch (IOException ie)
		{
			// If throwUnchecked throws, the line after it never runs, but the compiler needs that
			// throw to see that the method cannot end without a value.
			MiscUtils.throwUnchecked(ie);
			throw new RuntimeException(ie);
		}
		finally
		{
			bos.close();
		}
	}


	@Override
	public PooledByteBufferOutputStream newOutputStream(int size)
	{
		return new MemoryPooledByteBufferOutputStream(bufferPool, size);
	}
}
