package unnamed;

public interface CompletionListener<TResult> {
    /**
     * Called with the finished task; check the task itself for the result or failure.
     */
    void onComplete(PendingTask<TResult> task);
}
