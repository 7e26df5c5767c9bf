/*
 * Abstract iterable list accessed by index: get may return null, set takes a non-null value, and
 * size gives the element count; subclasses supply the storage and the iteration.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class IndexedList<T> implements Iterable<T>, KMappedMarker {
    public IndexedList(DefaultConstructorMarker marker) {
    }

    @Nullable
    public abstract T get(int index);

    @Override
    public abstract Iterator<T> iterator();

    public abstract void set(int index, @NotNull T value);

    public abstract int size();
}
