/*
 * Shared sentinel continuation for a coroutine that has already finished: asking for its context
 * or resuming it throws IllegalStateException, and only toString answers, with the same message.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements Continuation<Object> {
  @NotNull
  public static final CompletedContinuation INSTANCE = new CompletedContinuation();

  @Override
  @NotNull
  public CoroutineContext getContext() {
    throw new IllegalStateException("This continuation is already complete".toString());
  }

  @Override
  @NotNull
  public String toString() {
    return "This continuation is already complete";
  }

  @Override
  public void resumeWith(@NotNull Object obj) {
    throw new IllegalStateException("This continuation is already complete".toString());
  }
}
