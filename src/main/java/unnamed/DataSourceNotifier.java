/*
 * Carries one data source, one subscriber and two flags so a single subscriber callback can run
 * later as a Runnable, for example on an executor; run picks exactly one of cancellation, failure
 * or new result.
 */
package unnamed;

import com.facebook.datasource.DataSubscriber;
import com.facebook.datasource.AbstractDataSource;

/**
 * 数据源事件回调的中转，分别处理取消、失败、成功三个方法
 */
public class DataSourceNotifier implements Runnable {
  public final AbstractDataSource dataSource;
  public final boolean isCancellation;
  public final DataSubscriber listener;
  public final boolean isFailure;

  public DataSourceNotifier(
      final AbstractDataSource dataSource,
      boolean isCancellation,
      final DataSubscriber listener,
      boolean isFailure) {
    this.dataSource = dataSource;
    this.isCancellation = isCancellation;
    this.listener = listener;
    this.isFailure = isFailure;
  }

  @Override
  public void run() {
    // Cancellation is tested first, so when both flags are true only onCancellation is called and
    // onFailure is skipped.
    if (isCancellation) {
      listener.onCancellation(dataSource);
    } else if (isFailure) {
      listener.onFailure(dataSource);
    } else {
      listener.onNewResult(dataSource);
    }
  }
}
