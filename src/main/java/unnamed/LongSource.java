/*
 * Supplies long values one at a time through repeated next calls.
 */
package unnamed;

public interface LongSource {
  long next();
}
