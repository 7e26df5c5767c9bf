/*
 * Helpers for Google Play services Tasks. awaitResult reads a task's result or wraps its failure.
 * LatchListener releases a one-count latch on either success or failure, so a thread waiting on it
 * wakes in both cases.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class TaskUtils {

    /**
     * This method does not wait, so the task should already be complete, for example after waiting
     * on LatchListener's latch. A task that has not succeeded, including one that has not
     * finished, becomes an ExecutionException.
     */
    public static <TResult> TResult awaitResult(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public static final class LatchListener<TResult> implements OnFailureListener, OnSuccessListener<TResult> {

        public final CountDownLatch latch;

        public LatchListener() {
            super();

            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }
    }
}
