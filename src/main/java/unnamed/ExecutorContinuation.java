/*
 * Bolts continuation that moves the work onto a given Executor: then wraps the completion source,
 * continuation and incoming task in a ResultDispatchRunnable2 and submits it. The outcome reaches
 * callers through the completion source, not through the return value.
 */
package unnamed;

import bolts.Continuation;
import bolts.TaskCompletionSource;
import bolts.Task;
import bolts.ExecutorException;

import java.util.concurrent.Executor;

public class ExecutorContinuation implements Continuation {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskCompletionSource completionSource;
    public ExecutorContinuation(
            final Task task,
            final TaskCompletionSource completionSource,
            final Continuation continuation,
            final Executor executor
    ) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.executor = executor;
    }
    @Override
    public Object then(final Task task) throws Exception {
        // The runnable receives these references directly rather than this object.
        final TaskCompletionSource out = this.completionSource;
        final Continuation continuation = this.continuation;
        final Executor executor = this.executor;
        try {
            executor.execute(new ResultDispatchRunnable2(out, continuation, task));
        } catch (Exception e) {
            // the executor refused the work: fail the pending result instead
            out.setError(new ExecutorException(e));
        }
        // Returning null settles nothing; only the submitted runnable or the catch block completes
        // out.
        return null;
    }
}
