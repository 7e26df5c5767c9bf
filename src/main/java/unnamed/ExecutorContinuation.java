package unnamed;

import bolts.ExecutorException;

import java.util.concurrent.Executor;

/**
 * Hands each completed task, together with the continuation and completion source, to the given
 * executor.
 */
public class ExecutorContinuation implements TaskContinuation {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskSource completionSource;
    public ExecutorContinuation(
            final PendingTask task,
            final TaskSource completionSource,
            final TaskContinuation continuation,
            final Executor executor
    ) {
        this.completionSource = completionSource;
        this.continuation = continuation;
        this.executor = executor;
    }
    @Override
    public Object then(final PendingTask task) throws Exception {
        final TaskSource out = this.completionSource;
        final TaskContinuation continuation = this.continuation;
        final Executor executor = this.executor;
        try {
            executor.execute(new ResultDispatchRunnable2(out, continuation, task));
        } catch (Exception e) {
            // the executor refused the work: fail the pending result instead
            out.setError(new ExecutorException(e));
        }
        // Returns null at once, because the outcome reaches completionSource instead, either from
        // the scheduled runnable or from the catch above.
        return null;
    }
}
