/*
 * Runs commands either through ArchTaskExecutor or directly on the calling thread, depending on
 * the kind code of one of four shared instances.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public static final DispatchExecutor ARCH_TASK = new DispatchExecutor(0);
    public static final DispatchExecutor DIRECT = new DispatchExecutor(1);
    public static final DispatchExecutor SERIAL = new DispatchExecutor(2);
    public static final DispatchExecutor INLINE = new DispatchExecutor(3);
    public final int kind;

    public DispatchExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        int i = this.kind;
        // Only kind 0, ARCH_TASK, hands the command to ArchTaskExecutor.a; kinds 1 to 3 and any
        // other code all run the command immediately on the caller's thread.
        if (i == 0) {
            ArchTaskExecutor.a(command);
        } else if (i != 1 && i != 2 && i != 3) {
            command.run();
        } else {
            command.run();
        }
    }
}
