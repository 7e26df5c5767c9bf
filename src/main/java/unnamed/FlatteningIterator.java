/*
 * Walks a flattening sequence: each source element is mapped through the sequence's transformer,
 * the result is turned into an inner iterator, and the inner elements are yielded in order. Source
 * elements whose inner iterator is empty are skipped. The current inner iterator is dropped once
 * it is exhausted. Both hasNext and next go through advance, which moves on only when the current
 * inner iterator is used up, so repeated hasNext calls consume nothing.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlatteningIterator<T, R, E> implements Iterator<E>, KMappedMarker {
    @Nullable
    public Iterator<? extends E> currentIterator;
    @NotNull
    public final Iterator<T> sourceIterator;
    public final TransformFlatteningSequence<T, R, E> this$0;

    public FlatteningIterator(TransformFlatteningSequence<T, R, E> transformFlatteningSequence) {
        this.this$0 = transformFlatteningSequence;
        this.sourceIterator = ((TransformFlatteningSequence) transformFlatteningSequence).source.iterator();
    }

    /**
     * Returns true with currentIterator holding at least one element, or false once the source is
     * exhausted; for example, inner sizes 0 and 2 yield two elements, with the first source
     * element skipped.
     */
    public final boolean advance() {
        Iterator<? extends E> it = this.currentIterator;
        // Clearing an exhausted inner iterator makes the loop below pull the next source element.
        if (it != null && !it.hasNext()) {
            this.currentIterator = null;
        }
        while (true) {
            if (this.currentIterator == null) {
                if (this.sourceIterator.hasNext()) {
                    Iterator<? extends E> invoke = (Iterator<? extends E>) ((TransformFlatteningSequence) this.this$0).iterator.invoke(((TransformFlatteningSequence) this.this$0).transformer.invoke(this.sourceIterator.next()));
                    if (invoke.hasNext()) {
                        this.currentIterator = (Iterator<E>) invoke;
                        break;
                    }
                } else {
                    return false;
                }
            } else {
                break;
            }
        }
        return true;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public E next() {
        if (advance()) {
            Iterator<? extends E> it = this.currentIterator;
            Intrinsics.checkNotNull(it);
            return (E) it.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
