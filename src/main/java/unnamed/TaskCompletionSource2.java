/*
 * Completes its CompletableTask from outside: each setter takes the task's lock, marks it
 * complete, stores the value, wakes threads waiting on the lock and runs queued listeners while
 * still holding the lock.
 */
package unnamed;

/**
 * 用户手动创建任务和生成结果的方式。
 * 结果或异常写入{@link #task}，只有第一次设置生效。
 */
public class TaskCompletionSource2<TResult> {
  public final CompletableTask<TResult> task = new CompletableTask<>();

  /**
   * 将任务状态设置为已完成。如果该任务已经完成，则不做任何操作。
   */
  public void setResult(TResult result) {
    CompletableTask<TResult> t = this.task;
    synchronized (t.lock) {
      // Because complete is tested and set under the same lock, result and exception are never
      // both set.
      if (!t.complete) {
        t.complete = true;
        t.result = result;
        // notifyAll must run while holding lock, or it throws IllegalMonitorStateException.
        t.lock.notifyAll();
        t.flushListeners();
      }
    }
  }

  /**
   * 将任务状态设置为出错。如果该任务已经完成，则不做任何操作。
   */
  public void setException(Exception error) {
    CompletableTask<TResult> t = this.task;
    synchronized (t.lock) {
      if (!t.complete) {
        t.complete = true;
        t.exception = error;
        t.lock.notifyAll();
        t.flushListeners();
      }
    }
  }
}
