/*
 * Holds the single helper in a volatile field, so every thread sees it once it is published.
 */
package unnamed;

/** The one app-wide preferences helper, made on first use by the zensazo YtkActivity. */
public class GlobalPrefHelper {
    public static volatile GlobalPrefHelper instance;
}
