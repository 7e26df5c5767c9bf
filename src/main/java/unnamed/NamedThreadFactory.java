/*
 * Wraps another ThreadFactory: each thread is created by the delegate and then, if a name format
 * was given, renamed using the counter's current value. The counter is the AtomicLong passed in,
 * so factories given the same instance share one numbering.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong threadCount;

    public NamedThreadFactory(ThreadFactory threadFactory, String nameFormat,
                              AtomicLong count, Boolean daemon, Integer priority,
                              Thread.UncaughtExceptionHandler handler) {
        this.delegate = threadFactory;
        this.nameFormat = nameFormat;
        this.threadCount = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        if (this.nameFormat != null) {
            // getAndIncrement formats the value before adding one: with format "worker-%d" and the
            // counter at 3, the thread is named "worker-3" and the counter becomes 4.
            thread.setName(String.format(this.nameFormat, this.threadCount.getAndIncrement()));
        }

        return thread;
    }
}
