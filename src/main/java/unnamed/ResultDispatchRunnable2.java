package unnamed;

import java.util.concurrent.CancellationException;

public final class ResultDispatchRunnable2 implements Runnable {
	public final SettableResult future;
	public final CallArgument argument;
	public final ResultCallable callable;

	public ResultDispatchRunnable2(SettableResult future, ResultCallable callable, CallArgument argument) {
		this.future = future;
		this.callable = callable;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// Cancellation marks the future cancelled instead of failed. Errors are not caught and
		// escape run.
		try {
			Object result = callable.call(argument);
			future.set(result);
		} catch (CancellationException e) {
			future.setCancelled();
		} catch (Exception e) {
			future.setException(e);
		}
	}
}
