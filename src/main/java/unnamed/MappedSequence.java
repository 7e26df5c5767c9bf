/*
 * A sequence that applies a transform to each element of a source sequence, computing values
 * lazily through a new MappedIterator for each iterator call.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MappedSequence<T, R> implements Sequence<R> {
    @NotNull
    public final Sequence<T> source;
    @NotNull
    public final Function1<T, R> transform;

    public MappedSequence(@NotNull Sequence<? extends T> source, @NotNull Function1<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        // Each call starts a fresh pass over the source.
        return new MappedIterator(this);
    }
}
