/*
 * Runnable that runs a continuation on a task and settles a completion source with its outcome.
 */
package unnamed;

import bolts.TaskCompletionSource;
import bolts.Continuation;
import bolts.Task;
import java.util.concurrent.CancellationException;

public final class ResultDispatchRunnable2 implements Runnable {
	public final TaskCompletionSource future;
	public final Task argument;
	public final Continuation callable;

	public ResultDispatchRunnable2(TaskCompletionSource future, Continuation callable, Task argument) {
		this.future = future;
		this.callable = callable;
		this.argument = argument;
	}

	@Override
	public final void run() {
		try {
			Object result = callable.then(argument);
			future.setResult(result);
		} catch (CancellationException e) {
			future.setCancelled();
		} catch (Exception e) {
			future.setError(e);
		}
	}
}
