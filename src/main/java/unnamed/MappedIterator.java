/*
 * Lazily applies the owning sequence's transform to each source element as next is called,
 * producing one result per source element.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MappedIterator<T, R> implements Iterator<R>, KMappedMarker {
    @NotNull
    public final Iterator<T> sourceIterator;
    public final MappedSequence<T, R> this$0;

    public MappedIterator(MappedSequence<T, R> mappedSequence) {
        this.this$0 = mappedSequence;
        this.sourceIterator = ((MappedSequence) mappedSequence).source.iterator();
    }

    @Override
    public boolean hasNext() {
        // hasNext only asks the source, so it never runs the transform.
        return this.sourceIterator.hasNext();
    }

    @Override
    public R next() {
        // The transform runs on every call, so a second pass with a new iterator invokes it again
        // for the same elements.
        return (R) ((Function1) ((MappedSequence) this.this$0).transform).invoke(this.sourceIterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
