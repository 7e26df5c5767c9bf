/*
 * Holds a boolean flag and a linked list of Long values, both stored by reference.
 */
package unnamed;

import java.util.LinkedList;

public class LongListHolder {

    public final boolean enabled;
    public final LinkedList<Long> values;

    public LongListHolder(boolean enabled, LinkedList<Long> values) {
        this.enabled = enabled;
        this.values = values;
    }
}
