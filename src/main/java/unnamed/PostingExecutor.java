/*
 * Executor that hands each task to either a Choreographer or a Handler, chosen by an int kind
 * fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
  // 0: target is a Choreographer, otherwise a Handler
  public final int kind;
  public final Object target;
  public PostingExecutor(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void execute(Runnable command) {
    // target is cast on every call, so a target of the wrong type for kind throws
    // ClassCastException here. Kind 0 passes the Choreographer and the task to b; any other kind
    // posts the task to the Handler.
    switch (kind) {
      case 0:
        TextInputServiceAndroid_androidKt.b((Choreographer) target, command);
        return;
      default:
        ((Handler) target).post(command);
        return;
    }
  }
}
