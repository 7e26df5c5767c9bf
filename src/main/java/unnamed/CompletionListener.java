/*
 * Callback invoked with a finished Task whose result type is TResult.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
