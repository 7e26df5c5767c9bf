/*
 * Exposes the values of a Kotlin MapBuilder as a live Collection: size, lookup, iteration, clear
 * and removal all go to the map, while add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * A view of the values of a {@link MapBuilder}.
 * <p>
 * Changes through this collection are applied to the backing map.
 * Adding new elements through this collection is not supported.
 */
public final class ValuesCollection<V> extends SizedCollection<V> {

    @NotNull
    public final MapBuilder<?, V> backingMap;

    public ValuesCollection(@NotNull MapBuilder<?, V> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(V element) {
        // A value can't be inserted without a key, so both add methods refuse.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends V> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Empties the whole backing map, removing keys together with their values.
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.backingMap.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @NotNull
    @Override
    public Iterator<V> iterator() {
        return this.backingMap.valuesIterator$kotlin_stdlib();
    }

    @Override
    public boolean remove(Object element) {
        // Removes one entry whose value equals element through the map's own removal; the cast is
        // unchecked because of erasure.
        return this.backingMap.removeValue$kotlin_stdlib((V) element);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> elements) {
        // Mutability is checked before delegating to the superclass, so a read-only map fails even
        // when no element would match.
        this.backingMap.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> elements) {
        this.backingMap.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
