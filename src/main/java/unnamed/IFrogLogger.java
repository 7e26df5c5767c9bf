/*
 * Each extra returns a logger, so calls can be chained.
 */
package unnamed;

/** A frog event being built: extras are added, then it is logged. */
public interface IFrogLogger {
    IFrogLogger extra(String key, Object value);
}
