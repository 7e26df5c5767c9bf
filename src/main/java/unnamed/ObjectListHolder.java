/*
 * Mutable holder for one list of arbitrary objects; items starts out null.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class ObjectListHolder {
    public ArrayList<Object> items;
}
