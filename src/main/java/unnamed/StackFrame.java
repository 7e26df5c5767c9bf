/*
 * One frame link: an optional stack trace element plus an optional caller frame.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface StackFrame {
    @Nullable StackFrame getCallerFrame();
    @Nullable StackTraceElement getStackTraceElement();
}
