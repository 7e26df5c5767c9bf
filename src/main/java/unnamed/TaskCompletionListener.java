/*
 * Forwards a task's failure to an OnFailureListener, running it on the given executor, and ignores
 * tasks that succeeded or were canceled. The callback reads the listener field again under the
 * lock, so a listener set to null before the executor runs it is skipped.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements CompletionListener<TResult> {
    /**
     * Guards the read and the call of listener inside the executor callback.
     */
    public final Object lock = new Object();
    public OnFailureListener listener;
    public Executor executor;

    @Override
    public final void onComplete(final Task<TResult> task) {
        // A canceled task is not reported: only a failure that is not a cancellation reaches the
        // listener.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Holding the lock while reading and calling the listener means code that
                    // clears the field under the same lock cannot race with the call.
                    Object lock = TaskCompletionListener.this.lock;
                    synchronized (lock) {
                        OnFailureListener current = TaskCompletionListener.this.listener;
                        if (current != null) {
                            current.onFailure(task.getException());
                        }
                        return;
                    }
                }
            });
        }
    }

    /**
     * Takes the executor first, even though the listener field is assigned first.
     */
    public TaskCompletionListener(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }
}
