/*
 * Mutable holder of a start index, an end index and an enabled flag, with no checks on their
 * values.
 */
package unnamed;

public class ViewState {
    public int startIndex;
    public int endIndex;
    public boolean enabled;

}
