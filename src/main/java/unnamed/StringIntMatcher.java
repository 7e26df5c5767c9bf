package unnamed;

/**
 * Used to match combinations of a string and an index.
 * <p>
 * 用于匹配字符串和索引的组合。
 */
public interface StringIntMatcher {

  /**
   * @param str   the string to be checked
   * @param index the index within the string
   * @return true if str and index are accepted; false if they are rejected
   */
  boolean accepts(String str, int index);
}
