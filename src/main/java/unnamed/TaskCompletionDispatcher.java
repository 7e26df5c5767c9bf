package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public ResultCallbackRegistrar<TResult> listener;
    public Executor executor;

    public TaskCompletionDispatcher(Executor executor, ResultCallbackRegistrar<TResult> resultCallbackRegistrar) {
        this.listener = resultCallbackRegistrar;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final PendingTask<TResult> task) {
        // The listener is notified on the given executor, not the completing thread. The lock
        // keeps the null check and the call together against changes to listener.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.addListener(task);
                    }
                }
            }
        });
    }
}
