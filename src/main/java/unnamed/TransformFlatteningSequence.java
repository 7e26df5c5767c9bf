/*
 * A lazy sequence that maps each source element with transformer, turns each result into an
 * iterator with the iterator function, and concatenates the elements of those iterators, skipping
 * empty ones. Each iterator call starts a new FlatteningIterator over the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TransformFlatteningSequence<T, R, E> implements Sequence<E> {
    @NotNull
    public final Function1<R, Iterator<E>> iterator;
    @NotNull
    public final Sequence<T> source;
    @NotNull
    public final Function1<T, R> transformer;

    public TransformFlatteningSequence(@NotNull Sequence<? extends T> source, @NotNull Function1<? super T, ? extends R> transformer, @NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        // Null arguments fail here, at construction, rather than later during iteration; the
        // source is reported under the name "sequence".
        Intrinsics.checkNotNullParameter(source, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = (Sequence<T>) source;
        this.transformer = (Function1<T, R>) transformer;
        this.iterator = (Function1<R, Iterator<E>>) (Function1) iterator;
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        return new FlatteningIterator(this);
    }
}
