/*
 * Closeable reference that clones to itself and whose close does nothing, so cloning never adds
 * another reference and closing it never calls the releaser from this class.
 */
package unnamed;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

public class NoOpCloseableReference<T> extends CloseableReference<T>
{
	public NoOpCloseableReference(
		T t,
		ResourceReleaser<T> resourceReleaser,
		CloseableReference.LeakHandler leakHandler,
		Throwable requestStackTrace)
	{
		super(t, resourceReleaser, leakHandler, requestStackTrace, false);
	}


	@Override
	public CloseableReference<T> cloneOrNull()
	{
		return this;
	}


	@Override
	public CloseableReference<T> clone()
	{
		return this;
	}


	@Override
	public void close()
	{
	}
}
