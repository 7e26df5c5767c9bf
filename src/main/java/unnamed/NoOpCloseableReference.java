package unnamed;

public class NoOpCloseableReference<T> extends CloseableReference<T>
{
	public NoOpCloseableReference(
		T t,
		ResourceReleaser<T> resourceReleaser,
		CloseableReference.c leakHandler,
		Throwable requestStackTrace)
	{
		super(t, resourceReleaser, leakHandler, requestStackTrace);
	}


	/**
	 * Cloning returns this object itself and close does nothing, so closing never runs
	 * resourceReleaser.
	 */
	@Override
	public CloseableReference<T> g_3()
	{
		return this;
	}


	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return this;
	}


	@Override
	public void close()
	{
	}
}
