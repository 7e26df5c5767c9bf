/*
 * Forwards a Task completion to an OnCompleteListener on the given Executor. The delivery runs
 * under lock and only while listener is non-null, so code that nulls listener under the same lock
 * stops later deliveries.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public OnCompleteListener<TResult> listener;
    public Executor executor;

    public TaskCompletionDispatcher(Executor executor, OnCompleteListener<TResult> resultCallbackRegistrar) {
        this.listener = resultCallbackRegistrar;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // The task is captured by the runnable, so delivery may happen after onComplete has
        // already returned, depending on the executor.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
