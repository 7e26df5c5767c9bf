package unnamed;

import com.facebook.common.internal.DoNotStrip;

/**
 * Interface for a fine-grained (nanosecond) time source.
 * <p>
 * 用于精细计时（纳秒）的接口。
 */
public interface NanoClock {
  /**
   * Returns the current time in nanoseconds.
   * <p>
   * 返回当前时间（纳秒）。
   */
  @DoNotStrip
  long nowNanos();
}
