/*
 * Supplies a shared executor that runs tasks on the Android main thread, plus thread pool sizes
 * derived from the processor count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors2 {
    public static final AppExecutors2 INSTANCE = new AppExecutors2();
    public final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    static {
        // With 8 processors the core size is 9 and the maximum is 17.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

    public static class MainThreadExecutor implements Executor {

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // Each call builds a Handler on the main Looper and queues the task, so it runs later
            // and never inline.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
