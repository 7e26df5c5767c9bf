/*
 * A mutable holder for one on/off flag, which is false until set.
 */
package unnamed;

public class ToggleState {
    public boolean enabled;
}
