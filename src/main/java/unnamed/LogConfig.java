package unnamed;

public final class LogConfig {
  /**
   * Compile-time constant: callers inline its value, so changes need them recompiled.
   */
  public static final int log_level = 2130903040;
}
