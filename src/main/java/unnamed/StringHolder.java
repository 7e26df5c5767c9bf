/*
 * Mutable holder for one string, null until a caller sets it.
 */
package unnamed;

public final class StringHolder {
    public String value;
}
