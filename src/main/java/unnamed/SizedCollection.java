/*
 * Mutable collection base in which subclasses supply getSize and add, and the final size() always
 * delegates to getSize.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;
import java.util.AbstractCollection;

public abstract class SizedCollection<T> extends AbstractCollection<T> implements KMutableCollection {

    public abstract int getSize();

    @Override
    public abstract boolean add(T element);

    @Override
    public final int size() {
        return getSize();
    }
}
