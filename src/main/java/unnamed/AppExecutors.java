/*
 * Declares one accessor for each kind of work that needs an executor. Only the scheduled accessor
 * returns a ScheduledExecutorService, which can delay or repeat tasks.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides the common executors.
 */
public interface AppExecutors {
    Executor mainThreadExecutor();
    Executor networkExecutor();
    ScheduledExecutorService scheduledExecutor();
    Executor diskExecutor();
    Executor ioExecutor();
    Executor computationExecutor();
    Executor singleThreadExecutor();
}
