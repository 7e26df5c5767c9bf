package unnamed;

public final class LogConfig {
  /**
   * Compile-time constant: callers inline its value, so changes need them recompiled.
   */
  public static final int log_level = 2130903040;

  /** What the log SDK stamps on each log: app version, product, hosts, time zone and the log folder. */
  public interface InfoProvider {
    String versionName();

    int productId();

    String nginxHost();

    String timeZoneId();

    String epochLogDirPath();
  }
}
