package unnamed;

import java.util.concurrent.Executor;

/**
 * Forwards only failures; successful and canceled tasks produce no callback.
 */
public final class TaskCompletionListener<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public FailureListener listener;
    public Executor executor;

    @Override
    public final void onComplete(final TaskResult<TResult> task) {
        // The cast requires the TaskResultImpl implementation. Other TaskResult types throw
        // ClassCastException.
        if (!task.isSuccessful() && !((TaskResultImpl)task).canceled) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The listener is read under the lock when the callback runs, not at
                    // completion time. A null listener means nothing is delivered.
                    Object lock = TaskCompletionListener.this.lock;
                    synchronized (lock) {
                        FailureListener current = TaskCompletionListener.this.listener;
                        if (current != null) {
                            current.onFailure(task.getException());
                        }
                        return;
                    }
                }
            });
        }
    }

    public TaskCompletionListener(Executor executor, FailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }
}
